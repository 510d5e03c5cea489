/*
 * Drives two behaviours of IndianaFragment's goods list. onScrolled accumulates the scroll offset
 * to fade in the title bar and records the last visible position. onScrollStateChanged uses that
 * position, once scrolling stops at the last item, to request the next page.
 */
package com.dorbero.yungoutime.fragment;

import android.support.v7.widget.RecyclerView;

/**
 * 当列表滑动到最底部加载更多
 */
class IndianaScrollListener extends RecyclerView.OnScrollListener {
    private int lastVisiblePosition;

    final IndianaFragment fragment;

    IndianaScrollListener(IndianaFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == fragment.productAdapter.getItemCount()) {
            // A next page is requested only if hasMoreData is set, no pull-to-refresh is running
            // and no load-more is pending. loadingMore stays true until IndianaGoodsListCallback
            // clears it, which blocks duplicate requests.
            if (fragment.hasMoreData && !fragment.srl_refresh.isRefreshing() && !fragment.loadingMore) {
                fragment.loadingMore = true;
                fragment.loadMode = 1;
                fragment.page++;
                fragment.loadGoodsList();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // A layout can move the list without a dy (a reload, a restored position), so the sum
        // stays at or above 0, where the title is transparent.
        fragment.scrollY = Math.max(0, fragment.scrollY + dy);
        if (fragment.scrollY < fragment.rl_title.getHeight()) {
            // Adding 0.5 before the int cast rounds to the nearest integer.
            String alphaHex = Integer.toHexString((int) (255.0 * (fragment.scrollY / fragment.rl_title.getHeight()) + 0.5));
            String alpha;
            // A single hex digit is padded to two characters, so "a" becomes "0a".
            if (alphaHex.length() == 1)
                alpha = "0" + alphaHex;
            else
                alpha = alphaHex;
            fragment.setTitleBackground(alpha);
        } else
            fragment.setTitleBackground("");

        // The position is refreshed on every scroll, so onScrollStateChanged compares an
        // up-to-date value with the adapter count when the list comes to rest.
        lastVisiblePosition = fragment.gridLayoutManager.findLastVisibleItemPosition();
    }
}
