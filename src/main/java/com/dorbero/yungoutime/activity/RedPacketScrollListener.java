/*
 * Load-more trigger for the red packet list: onScrolled tracks the last visible position, and an
 * idle stop at the end requests the next page.
 */
package com.dorbero.yungoutime.activity;

import android.support.v7.widget.RecyclerView;

class RedPacketScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Refreshed from the layout manager on each scroll and read when scrolling goes idle.
     */
    private int lastVisiblePosition;
    final SeleteRedPacketActicity activity;

    RedPacketScrollListener(SeleteRedPacketActicity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // 当列表停止滚动时，且最后一条可见条目的位置为总条目的位置-1（考虑脚部条目），且没有进行“刷新”操作，即刷新完成时进行加载更多
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && (lastVisiblePosition + 1) == activity.adapter.getItemCount()
                && !activity.srl_refresh.isRefreshing()
                && !activity.refreshed) { // 一直刷新的话就不调用
            // refreshed locks out repeat requests until RedPacketCallback clears it, and loadType
            // 1 tells that callback to undo the page++ on failure. For example, 10 items with
            // position 9 visible move page from n to n + 1.
            activity.refreshed = true; // 只要到达底部就开始刷新
            activity.loadType = 1;
            activity.page++; //页码累加
            activity.loadPage(activity.page);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        lastVisiblePosition = activity.layoutManager.findLastVisibleItemPosition();
    }
}
