/*
 * Forwards a click on LoadingPager's reload button to its OnReloadListener with the clicked view;
 * the stored pager is not used in onClick.
 */
package com.dorbero.yungoutime.widget;

import android.view.View;

class PagerReloadClickListener implements View.OnClickListener {
    final LoadingPager pager;
    final LoadingPager.OnReloadListener listener;

    PagerReloadClickListener(LoadingPager pager, LoadingPager.OnReloadListener listener) {
        this.pager = pager;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onReloadClick(v);
    }
}
