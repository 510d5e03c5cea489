/*
 * Requests the next win-record page when scrolling stops with the last item visible, using the
 * position saved by onScrolled. hasMore acts as the in-flight flag, and WinRecordCallback clears
 * it when the request ends.
 */
package com.dorbero.yungoutime.fragment;

import android.support.v7.widget.RecyclerView;

class WinRecordScrollListener extends RecyclerView.OnScrollListener {
    private int lastVisiblePosition;
    final WinRecordFragment fragment;

    WinRecordScrollListener(WinRecordFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE || lastVisiblePosition + 1 != fragment.adapter.getItemCount()
                || fragment.srl_refresh.isRefreshing() || fragment.hasMore) {
            return;
        } else {
            // Setting hasMore first blocks a second load until the callback resets it. loadMode 1
            // lets a failure decrement page again.
            fragment.hasMore = true;
            fragment.loadMode = 1;
            ++fragment.page;
            fragment.loadPage(fragment.page);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        lastVisiblePosition = fragment.layoutManager.findLastVisibleItemPosition();
    }
}
