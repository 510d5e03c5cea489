/*
 * Retry handler for NowRechargeActivity's EmptyLoadingPager: any retry click shows the loading
 * state again and repeats requestConfig, whichever view was clicked.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class NowRechargeRetryListener implements EmptyLoadingPager.OnRetryListener {
    final NowRechargeActivity activity;

    NowRechargeRetryListener(NowRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetryClick(View view) {
        // 重新加载数据
        activity.loadingView.showLoading();
        activity.requestConfig();
    }
}
