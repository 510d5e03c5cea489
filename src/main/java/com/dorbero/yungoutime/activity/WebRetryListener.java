/*
 * Retry handler for WebActivity's pager. Any retry tap returns the pager to its loading state and
 * calls requestWebData again.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class WebRetryListener implements EmptyLoadingPager.OnRetryListener {

    WebActivity activity;

    WebRetryListener(WebActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onRetryClick(View v) {
        activity.loadingDialog.showLoading();
        activity.requestWebData();
    }

}
