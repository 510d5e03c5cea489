/*
 * Implements load-more paging for MyIntegrationActivity. onScrolled tracks the last visible
 * adapter position. When scrolling goes idle at the last item, the next page is requested if no
 * refresh or load is running.
 */
package com.dorbero.yungoutime.activity;

import android.support.v7.widget.RecyclerView;

class MyIntegrationScrollListener extends RecyclerView.OnScrollListener {
    final MyIntegrationActivity activity;
    /**
     * Updated from the activity's layoutManager on every scroll; it starts at 0.
     */
    private int lastVisiblePosition;

    MyIntegrationScrollListener(MyIntegrationActivity activity) {
        this.activity = activity;
    }

    /**
     * RecyclerView 滑动监听，监听是否滑动到底部，已实现第二页的加载
     *
     * @param recyclerView
     * @param newState
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Example: with 15 items the request fires only when lastVisiblePosition is 14 at the
        // moment scrolling stops. Item counts and positions are both zero-based counts, hence the
        // +1.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisiblePosition + 1 == activity.adapter
                .getItemCount()) {
            // A load-more is skipped while pull-to-refresh is active, so this path never starts
            // one during a refresh.
            boolean refreshing = activity.srl_refresh.isRefreshing();
            if (!refreshing) {
                if (!activity.loading) {//没有正在加载的情况下
                    activity.loading = true;
                    //标识 当前的行为
                    activity.loadMode = 1;
                    //页码增加一页
                    activity.page++;
                    // MyIntegrationCallback clears loading afterwards and, because loadMode is 1,
                    // steps page back if this request fails.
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
