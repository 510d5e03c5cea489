package com.dorbero.yungoutime.fragment;

import android.support.v7.widget.RecyclerView;

import com.dorbero.yungoutime.utils.Config;

class ShoppingCartScrollListener extends RecyclerView.OnScrollListener {

    final ShoppingCartFragment fragment;

    /**
     * 最后一个可见条目的位置
     */
    private int lastVisiblePosition;

    ShoppingCartScrollListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView,
                                     int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Reaching the bottom reloads the whole cart rather than a next page, except in edit mode
        // (isFirstRun false), where the reload would drop the selection. isReloading blocks
        // repeats until ShoppingCartLoadCallback clears it.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && fragment.isFirstRun &&
            lastVisiblePosition + 1 == fragment.cartAdapter.getItemCount() &&
            !fragment.srl_refresh.isRefreshing() &&
            !fragment.isReloading) {
            // 滚动到底 加载购物车数据
            fragment.isReloading = true;
            fragment.loadCartData(Config.memberId);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx,
                           int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Kept current on every scroll for the idle check above.
        lastVisiblePosition =
                fragment.linearLayoutManager.findLastVisibleItemPosition();
    }
}
