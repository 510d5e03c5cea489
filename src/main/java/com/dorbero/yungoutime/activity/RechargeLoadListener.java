/*
 * When the user cancels the ProgressUtil dialog, the call held in the activity's call field is
 * passed to cancelRequest.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.utils.ProgressUtil;

class RechargeLoadListener implements ProgressUtil.Callback {

    ShoppingCartRechargeActivity activity;

    RechargeLoadListener(ShoppingCartRechargeActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onCancel() {
        activity.cancelRequest(activity.call);
    }


}
