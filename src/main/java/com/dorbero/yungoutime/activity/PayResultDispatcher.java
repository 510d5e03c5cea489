/*
 * Receives the PayManager payment result and posts its code and message to the UI thread of the
 * BalanceActivity, reached through the held callback.
 */
package com.dorbero.yungoutime.activity;

import com.teldatro.sdk.PayManager;

class PayResultDispatcher implements PayManager.PayCallback {
    final BalancePayCallback callback;

    PayResultDispatcher(BalancePayCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int resCode, String resMessage) {
        callback.activity.runOnUiThread(new PayResultLogRunnable(this, resCode, resMessage));

    }
}
