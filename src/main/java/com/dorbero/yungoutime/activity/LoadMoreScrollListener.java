/*
 * Triggers load-more on OneHundredActivity's goods grid: onScrolled records the last visible
 * position, and when scrolling stops at the end of the list the next page is requested.
 */
package com.dorbero.yungoutime.activity;

import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Updated on every scroll from the grid layout manager and read once scrolling goes idle.
     */
    private int lastVisiblePosition;
    final OneHundredActivity activity;

    LoadMoreScrollListener(OneHundredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // 当列表停止滚动时，且最后一条可见条目的位置为总条目的位置-1（考虑脚部条目），且没有进行“刷新”操作，即刷新完成时进行加载更多
        if (newState == RecyclerView.SCROLL_STATE_IDLE
            && (lastVisiblePosition + 1) == activity.productAdapter.getItemCount()
            && !activity.srl_refresh.isRefreshing()
            && !activity.isLoading) { // 一直刷新的话就不调用
            // isLoading is set before the request so repeat triggers are blocked until
            // GoodsResponseCallback clears it. For example, with 21 items and position 20 last
            // visible, 20 + 1 equals 21, so one idle stop loads page + 1.
            activity.isLoading = true; // 只要到达底部就开始刷新
            activity.loadMode = 1;
            activity.page++; // 页码累加
            activity.loadGoods(activity.orderby,activity.sort,activity.categoryId,activity.keyword);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        lastVisiblePosition = activity.gridLayoutManager.findLastVisibleItemPosition();
    }
}
