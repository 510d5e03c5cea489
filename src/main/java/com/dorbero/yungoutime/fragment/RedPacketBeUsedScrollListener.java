/*
 * Starts the next-page load for RedPacketBeUsedFragment when scrolling stops at the last item.
 * onScrolled records the last visible position from the fragment's layoutManager, and
 * onScrollStateChanged tests it when the state becomes idle.
 */
package com.dorbero.yungoutime.fragment;

import android.support.v7.widget.RecyclerView;

class RedPacketBeUsedScrollListener
extends RecyclerView.OnScrollListener {

    final RedPacketBeUsedFragment fragment;

    /**
     * 最后一个可见条目的位置
     */
    private int lastVisiblePosition;

    RedPacketBeUsedScrollListener(RedPacketBeUsedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView,
                                     int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The load starts only when the list is idle, the last item is visible (position 9 with 10
        // items), no refresh is in progress, and hasMore is false. RedPacketBeUsedCallback resets
        // hasMore after each reply.
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
            lastVisiblePosition + 1 == fragment.adapter.getItemCount() &&
            !fragment.srl_refresh.isRefreshing() &&
            !fragment.hasMore) {
            // The guard is raised before the request goes out, so repeated idle events cannot
            // start a second load. loadType 1 lets the callback roll back page++ if the request
            // fails.
            fragment.hasMore = true;
            fragment.loadType = 1;
            fragment.page++;
            fragment.loadPage(fragment.page);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx,
                           int dy) {
        super.onScrolled(recyclerView, dx, dy);
        lastVisiblePosition =
                fragment.layoutManager.findLastVisibleItemPosition();
    }
}
