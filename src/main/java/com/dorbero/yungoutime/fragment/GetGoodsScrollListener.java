/*
 * Loads the next address page when the list settles at its end. onScrolled records the last
 * visible position. onScrollStateChanged calls loadPage once scrolling is idle, the last item is
 * showing, and no refresh or request is under way.
 */
package com.dorbero.yungoutime.fragment;

import android.support.v7.widget.RecyclerView;

class GetGoodsScrollListener extends RecyclerView.OnScrollListener {
    private int lastVisiblePosition;
    final GetGoodsFragment fragment;

    GetGoodsScrollListener(GetGoodsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // refreshEnabled blocks a second request while one runs. AddressListCallback clears it
        // when the request ends, on success or failure.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || lastVisiblePosition + 1 != fragment.adapter.getItemCount()
                || fragment.srl_refresh.isRefreshing() || fragment.refreshEnabled) {
            return;
        } else {
            fragment.refreshEnabled = true;
            // loadMode 1 tells AddressListCallback to decrement page again if this request fails.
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
