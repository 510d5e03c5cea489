/*
 * Cancel callback for a progress dialog: cancelling it stops the activity's pending
 * verification-code call through cancelRequest.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.utils.ProgressUtil;

class CancelVerifyListener implements ProgressUtil.Callback {
    final RegisteActivity activity;

    CancelVerifyListener(RegisteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.cancelRequest(activity.verifyCall);
    }
}
