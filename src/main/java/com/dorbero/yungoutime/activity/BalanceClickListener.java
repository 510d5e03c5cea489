/*
 * Reload handler for BalanceActivity's loading pager. Any reload tap calls loadBalance again,
 * whichever view was tapped.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.LoadingPager;

class BalanceClickListener implements LoadingPager.OnReloadListener {

    BalanceActivity activity;

    BalanceClickListener(BalanceActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onReloadClick(View v) {
        activity.loadBalance();
    }

}
