/*
 * Load-more trigger for IndianaRecordPresenter. onScrolled keeps the last visible adapter position
 * from the layout manager. When the list stops at its last item, with no refresh and no load
 * pending, it sets loading and append mode, advances page and requests.
 */
package com.dorbero.yungoutime.contract.impl;

import android.support.v7.widget.RecyclerView;

class RecordLoadMoreListener extends RecyclerView.OnScrollListener {

    final IndianaRecordPresenter presenter;

    RecordLoadMoreListener(IndianaRecordPresenter presenter) {
        this.presenter = presenter;
    }

    private int lastVisibleItem;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The check holds only at the end of the list; e.g. 20 items with position 19 last
        // visible. RecordResponseCallback clears loading, so each stop at the bottom sends one
        // request.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisibleItem + 1 == presenter.adapter.getItemCount()
                && !presenter.refreshLayout.isRefreshing()
                && !presenter.loading) {
            presenter.loading = true;
            presenter.loadMode = 1;
            presenter.page++;


            presenter.requestRecords(presenter.memberId, presenter.recordType);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        lastVisibleItem = presenter.layoutManager.findLastVisibleItemPosition();
    }
}
