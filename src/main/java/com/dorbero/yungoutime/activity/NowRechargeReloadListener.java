/*
 * When the progress dialog is cancelled, cancels the activity's rechargeCall, which is read at
 * cancel time.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.utils.ProgressUtil;

class NowRechargeReloadListener implements ProgressUtil.Callback {
    final NowRechargeActivity activity;

    NowRechargeReloadListener(NowRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.cancelRequest(activity.rechargeCall);
    }
}
