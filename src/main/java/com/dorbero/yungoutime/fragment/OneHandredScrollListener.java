/*
 * Drives load-more paging for the OneHandredFragment goods list. onScrolled records the last
 * visible position, and when scrolling stops on the final item, onScrollStateChanged requests the
 * next page in mode 1.
 */
package com.dorbero.yungoutime.fragment;

import android.support.v7.widget.RecyclerView;

class OneHandredScrollListener extends RecyclerView.OnScrollListener {
    final OneHandredFragment fragment;

    //最后一个可见item的位置
    private int lastVisiblePosition;

    OneHandredScrollListener(OneHandredFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
        super.onScrollStateChanged(rv, newState);
        //当前滑动状态为非滑动状态且可见区域最后一个item是最后的item
        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == fragment.adapter.getItemCount()) {
            // Skips while a pull refresh is running or a request is pending. Setting loading
            // before the request keeps repeated idle events from sending a second page request.
            if (!fragment.srl_refresh.isRefreshing() && !fragment.loading) {
                fragment.loading = true;
                fragment.refreshMode = 1;
                fragment.page++;
                fragment.requestGoods(fragment.orderby, fragment.sort, fragment.id, fragment.keyword);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);
        lastVisiblePosition = fragment.layoutManager.findLastVisibleItemPosition();
    }
}
