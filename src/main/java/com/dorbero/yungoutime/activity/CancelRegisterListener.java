/*
 * Cancel callback for a progress dialog: cancelling it stops the activity's pending registration
 * call through cancelRequest.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.utils.ProgressUtil;

class CancelRegisterListener implements ProgressUtil.Callback {
    final RegisteActivity activity;

    CancelRegisterListener(RegisteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.cancelRequest(activity.registerCall);
    }
}
