/*
 * Pull-to-refresh handler: it saves the current page into pageSize, restarts at page 1 in replace
 * mode (loadType 0) and requests again, and FragmentResponseCallback restores the saved page if
 * that request fails.
 */
package com.dorbero.yungoutime.contract.impl;

import android.support.v4.widget.SwipeRefreshLayout;

class FragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final CommissionListPresenter presenter;

    FragmentRefreshListener(CommissionListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        presenter.pageSize = presenter.page;
        // 下拉刷新时进行重置页码
        presenter.page = 1;
        presenter.loadType = 0;
        presenter.requestData(presenter.memberId, presenter.type, presenter.sourceType);
    }
}
