/*
 * Passes the pay-way reply for BalanceActivity to showPayWays on success. On failure it switches
 * the activity's loading controller to its error state.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.model.PaywayModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class BalanceCallback extends ResultCallback<PaywayModel> {

    BalanceActivity activity;

    BalanceCallback(BalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMsg) {
        activity.loadingController.showError();
    }

    @Override
    public void onSuccess(PaywayModel paywayModel) {
        activity.showPayWays(paywayModel);
    }

}
