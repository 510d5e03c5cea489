/*
 * Completes IndianaRecordPresenter requests. Both outcomes clear loading and stop the refresh
 * spinner. A success marks the first load done and passes the model to onRecordsLoaded. An error
 * rolls back the page step and shows the error pager with a toast.
 */
package com.dorbero.yungoutime.contract.impl;

import com.dorbero.yungoutime.model.IndianaRecordModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class RecordResponseCallback extends ResultCallback<IndianaRecordModel> {

    final IndianaRecordPresenter presenter;

    RecordResponseCallback(IndianaRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        presenter.loading = false;
        // A load-more undoes its page++, and a refresh restores previousPage; with loadMode -1, on
        // the first load, page stays 1.
        if (presenter.loadMode == 1) {
            presenter.page--;
        } else if (presenter.loadMode == 0) {
            presenter.page = presenter.previousPage;
        }
        presenter.refreshLayout.setRefreshing(false);
        presenter.statusView.showError();
        ToastUtil.showToast(AppContext.getContext(), errorMsg);
    }

    @Override
    public void onSuccess(IndianaRecordModel result) {
        presenter.loading = false;
        presenter.loaded = true;
        presenter.refreshLayout.setRefreshing(false);

        presenter.onRecordsLoaded(result);
    }
}
