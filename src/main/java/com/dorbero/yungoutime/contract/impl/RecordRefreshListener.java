/*
 * Pull-to-refresh for IndianaRecordPresenter: it saves page into previousPage for rollback on
 * failure, resets to page 1 in replace mode (loadMode 0) and requests, so onRecordsLoaded clears
 * the list before adding.
 */
package com.dorbero.yungoutime.contract.impl;

import android.support.v4.widget.SwipeRefreshLayout;

class RecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final IndianaRecordPresenter presenter;

    RecordRefreshListener(IndianaRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        presenter.previousPage = presenter.page;
        // 下拉刷新时进行重置页码
        presenter.page = 1;
        presenter.loadMode = 0;


        presenter.requestRecords(presenter.memberId, presenter.recordType);
    }
}
