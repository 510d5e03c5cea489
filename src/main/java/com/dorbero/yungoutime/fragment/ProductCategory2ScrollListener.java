package com.dorbero.yungoutime.fragment;

import android.support.v7.widget.RecyclerView;

class ProductCategory2ScrollListener extends RecyclerView.OnScrollListener {
    final ProductCategoryFragment2 fragment;

    //最后一个可见item的位置
    private int lastVisiblePosition;

    ProductCategory2ScrollListener(ProductCategoryFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView rv, int newState) {
        super.onScrollStateChanged(rv, newState);
        //当前滑动状态为非滑动状态且可见区域最后一个item是最后的item
        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == fragment.adapter.getItemCount()) {
            // Loads more only while hasMore is true and no load is pending. loadingMore is set
            // first so further idle events cannot start a second request.
            if (fragment.hasMore && !fragment.loadingMore) {
                fragment.loadingMore = true;
                fragment.loadMode = 1;
                // page is incremented before loadGoods so the request reads the new page number.
                fragment.page++;

                fragment.loadGoods();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);
        // Kept current in onScrolled so the idle check sees the last position reached.
        lastVisiblePosition = fragment.layoutManager.findLastVisibleItemPosition();
    }
}
