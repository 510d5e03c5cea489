/*
 * Implements load-more paging for MoreJoinActivity. onScrolled records the last visible adapter
 * position. When scrolling stops with the last item in view, the next page is requested unless a
 * refresh or another load is running.
 */
package com.dorbero.yungoutime.activity;

import android.support.v7.widget.RecyclerView;

class MoreJoinScrollListener extends RecyclerView.OnScrollListener {
    final MoreJoinActivity activity;
    /**
     * Set from the activity's layoutManager on each scroll; it is 0 until the first scroll.
     */
    private int lastVisiblePosition;

    MoreJoinScrollListener(MoreJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Example: with 20 items, a request fires only if lastVisiblePosition is 19 when scrolling
        // goes idle.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisiblePosition + 1 == activity.adapter
                .getItemCount()) {
            boolean refreshing = activity.srl_refresh.isRefreshing();
            if (!refreshing) {
                if (!activity.loading) {
                    // These fields are set before the request so MoreJoinCallback can clear
                    // loading and, for mode 1, step page back on failure.
                    activity.loading = true;
                    activity.loadMode = 1;
                    activity.page++;
                    activity.requestPage(activity.page);
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        lastVisiblePosition = activity.layoutManager
                .findLastVisibleItemPosition();
    }
}
