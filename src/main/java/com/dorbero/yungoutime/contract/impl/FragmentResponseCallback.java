/*
 * Completes CommissionListPresenter requests. Both outcomes clear noMoreData and stop the refresh
 * spinner. An error rolls back the page change of the attempt and shows the error pager with a
 * toast. A success passes the raw string to handleResult.
 */
package com.dorbero.yungoutime.contract.impl;

import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class FragmentResponseCallback extends ResultCallback<String> {

    final CommissionListPresenter presenter;

    FragmentResponseCallback(CommissionListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        presenter.noMoreData = false;

        // Undoes the page step: a load-more (1) raised page by one, and a refresh (0) saved the
        // old page in pageSize; e.g. a failed load of page 4 leaves page at 3.
        if (presenter.loadType == 1) {
            presenter.page--;
        } else if (presenter.loadType == 0) {
            presenter.page = presenter.pageSize;
        }
        presenter.refreshLayout.setRefreshing(false);
        presenter.emptyHolder.showError();
        ToastUtil.showToast(AppContext.getContext(), errorMsg);
    }

    @Override
    public void onSuccess(String result) {
        presenter.noMoreData = false;
        presenter.loading = true;
        presenter.refreshLayout.setRefreshing(false);

        presenter.handleResult(result);
    }
}
