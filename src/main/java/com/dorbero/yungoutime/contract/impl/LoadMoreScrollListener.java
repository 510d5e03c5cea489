/*
 * Load-more trigger for CommissionListPresenter. onScrolled records the last visible position.
 * When scrolling stops on the last adapter item, with no refresh running and no request pending,
 * it switches to append mode (loadType 1), advances page and requests.
 */
package com.dorbero.yungoutime.contract.impl;

import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final CommissionListPresenter presenter;

    LoadMoreScrollListener(CommissionListPresenter presenter) {
        this.presenter = presenter;
    }

    private int lastVisibleItem;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // noMoreData acts as the pending flag here: it is set before the request and
        // FragmentResponseCallback clears it on either outcome, so one stop at the bottom sends
        // one request.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisibleItem + 1 == presenter.adapter.getItemCount()
                && !presenter.refreshLayout.isRefreshing()
                && !presenter.noMoreData) {
            presenter.noMoreData = true;
            presenter.loadType = 1;
            presenter.page++;
            presenter.requestData(presenter.memberId, presenter.type, presenter.sourceType);
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        lastVisibleItem = presenter.layoutManager.findLastVisibleItemPosition();
    }
}
