/*
 * Drives paging for the address list. onScrolled records the last visible position, and when
 * scrolling stops on the final adapter item, the next page is requested.
 */
package com.dorbero.yungoutime.activity;

import android.support.v7.widget.RecyclerView;

class AddressScrollListener extends RecyclerView.OnScrollListener {

    private int lastVisiblePosition;
    AddresActicity activity;

    AddressScrollListener(AddresActicity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Load the next page once the list comes to rest on its last item
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // With 10 items, for example, a load starts only when position 9 is the last visible
            // one. It is skipped while a pull-to-refresh or another load is running.
            if (lastVisiblePosition + 1 == activity.adapter.getItemCount()) {
                if (!activity.srl_refresh.isRefreshing()) {
                    if (!activity.isLoading) {
                        // isLoading is set before the request so that a second idle event cannot
                        // ask for the same page. AddressListCallback clears it, and with loadMode
                        // 1 it decrements page on failure.
                        activity.isLoading = true;
                        activity.loadMode = 1;
                        activity.page = activity.page + 1;
                        activity.loadAddresses(activity.page);
                    }
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        lastVisiblePosition = activity.layoutManager.findLastVisibleItemPosition();
    }


}
