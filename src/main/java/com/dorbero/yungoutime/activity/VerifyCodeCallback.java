/*
 * Callback for the verification code request: both paths close the progress dialog and toast the
 * server text, and success also switches the get-code button to its pressed background and starts
 * the activity's countdown timer.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ProgressUtil;
import com.dorbero.yungoutime.utils.ToastUtil;

class VerifyCodeCallback extends ResultCallback<String> {
    final RegisteActivity activity;

    VerifyCodeCallback(RegisteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int statusCode, String error) {
        ProgressUtil.dismissDialog();
        ToastUtil.showToast(AppContext.getContext(), error);
    }

    @Override
    public void onSuccess(String data) {
        ProgressUtil.dismissDialog();

        // On success the response body itself is the toast text.
        ToastUtil.showToast(AppContext.getContext(), data);
        // 1.设置按钮背景
        activity.btn_getverify.setBackgroundResource(R.drawable.shape_getverify_button_pressed);
        // 2.开始读秒
        activity.countDownTimer.start();
    }
}
