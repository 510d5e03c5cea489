/*
 * When LoginActivity's progress dialog is cancelled, cancels the request held in the activity's
 * requestCall field.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.utils.ProgressUtil;

class LoginRetryCallback implements ProgressUtil.Callback {
    final LoginActivity activity;

    LoginRetryCallback(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCancel() {
        // requestCall is read at cancel time, so this cancels the last call the activity stored.
        activity.cancelRequest(activity.requestCall);
    }
}
