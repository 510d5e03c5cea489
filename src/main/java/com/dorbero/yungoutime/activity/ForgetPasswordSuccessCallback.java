/*
 * Callback for the password reset request; it always closes the progress dialog first. An error
 * shows a toast, and a success shows a dialog.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.ProgressUtil;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.LoadingDialog;

class ForgetPasswordSuccessCallback extends ResultCallback<Object>
{
    
    final ForgetPasswordActivity activity;
    ForgetPasswordSuccessCallback(ForgetPasswordActivity mp){
   	 this.activity = mp;
    }

    @Override
    public void onError(int code, String error)
    {
	ProgressUtil.dismissDialog();// 隐藏加载框
	ToastUtil.showToast(AppContext.getContext(), error);
    }

    @Override
    public void onSuccess(Object result)
    {
	ProgressUtil.dismissDialog();// 隐藏加载框
	// The dialog is kept in the activity's loadingDialog field so ForgetPasswordDialogListener can
	// dismiss that same instance before it closes the activity.
	activity.loadingDialog = new LoadingDialog(activity, R.string.dialog_title, R.string.forgetpassword_activity_modify_success_text, R.string.dialog_pos,  new ForgetPasswordDialogListener(this));
	activity.loadingDialog.show();
	
	
	
    }
}
