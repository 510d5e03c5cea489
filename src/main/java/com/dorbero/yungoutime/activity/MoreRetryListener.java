/*
 * Reload handler for MoreActivity's LoadingPager: a reload tap calls closeActivity(true) instead
 * of repeating the request.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.LoadingPager;

class MoreRetryListener implements LoadingPager.OnReloadListener {
    final MoreActivity activity;

    MoreRetryListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReloadClick(View view) {
        activity.closeActivity(true);
    }
}
