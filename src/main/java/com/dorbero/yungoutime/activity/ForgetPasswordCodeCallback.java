/*
 * Callback for requesting a verification code: both paths first close the progress dialog and show
 * a toast. Only a success starts the resend countdown.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ProgressUtil;
import com.dorbero.yungoutime.utils.ToastUtil;

class ForgetPasswordCodeCallback extends ResultCallback<String>
{
    
    final ForgetPasswordActivity activity;
    
    ForgetPasswordCodeCallback(ForgetPasswordActivity profile){
        this.activity = profile;
    }

    @Override
    public void onError(int code, String error)
    {
	ProgressUtil.dismissDialog();// 隐藏加载框
	ToastUtil.showToast(AppContext.getContext(), error);
    }

    @Override
    public void onSuccess(String result)
    {
	ProgressUtil.dismissDialog();// 隐藏加载框
	ToastUtil.showToast(AppContext.getContext(), result);
	// The button gets its pressed look and the countdown begins only after the server accepts the
	// request, so a failure leaves the button as it was.
	activity.btn_getverify.setBackgroundResource(R.drawable.shape_getverify_button_pressed);
	activity.countDownTimer.start();
    }
}
