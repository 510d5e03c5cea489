/*
 * Passes a click on the empty view's button straight to the pager's OnRetryListener with the
 * clicked view; the stored pager is not used in onClick.
 */
package com.dorbero.yungoutime.widget;

import android.view.View;

class EmptyViewClickListener implements View.OnClickListener {
    final EmptyLoadingPager pager;
    final EmptyLoadingPager.OnRetryListener listener;

    EmptyViewClickListener(EmptyLoadingPager pager, EmptyLoadingPager.OnRetryListener listener) {
        this.pager = pager;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onRetryClick(v);
    }
}
