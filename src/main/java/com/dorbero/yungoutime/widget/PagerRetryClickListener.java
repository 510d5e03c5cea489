/*
 * Forwards a click on EmptyLoadingPager's error-view reload button to its OnRetryListener with the
 * clicked view; the stored pager is not used in onClick.
 */
package com.dorbero.yungoutime.widget;

import android.view.View;

class PagerRetryClickListener implements View.OnClickListener {
    final EmptyLoadingPager pager;
    final EmptyLoadingPager.OnRetryListener listener;

    PagerRetryClickListener(EmptyLoadingPager pager, EmptyLoadingPager.OnRetryListener listener) {
        this.pager = pager;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onRetryClick(v);
    }
}
