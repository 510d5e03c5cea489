/*
 * Requests the next page of LastAnnounceFragment's list when scrolling stops with the last item
 * visible. onScrolled records the last visible position, and onScrollStateChanged compares it with
 * the adapter count.
 */
package com.dorbero.yungoutime.fragment;

import android.support.v7.widget.RecyclerView;

/**
 * 当列表滑动到最底部加载更多
 */
class LastAnnounceScrollListener extends RecyclerView.OnScrollListener {
    private int lastVisiblePosition;
    final LastAnnounceFragment fragment;

    LastAnnounceScrollListener(LastAnnounceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == fragment.announceAdapter.getItemCount()) {
            // Here hasMore is the in-flight flag: it is set before the request and cleared by
            // LastAnnounceCallback. A further load-more therefore waits for that reply, and none
            // starts during pull-to-refresh.
            if (!fragment.srl_refresh.isRefreshing() && !fragment.hasMore) {
                fragment.hasMore = true;
                fragment.refreshMode = 1;
                fragment.page++;
                fragment.requestPage();
            }
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        lastVisiblePosition = fragment.layoutManager.findLastVisibleItemPosition();
    }
}
