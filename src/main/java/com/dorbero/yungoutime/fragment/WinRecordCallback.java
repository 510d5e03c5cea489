/*
 * Finishes a win-record page request for WinRecordFragment. Both outcomes clear hasMore and stop
 * the refresh spinner. Success sets initialized and passes the fastjson-parsed model to
 * showRecords. Failure rolls the page back and shows the error view.
 */
package com.dorbero.yungoutime.fragment;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.WinRecordModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class WinRecordCallback extends ResultCallback<String> {
    final WinRecordFragment fragment;

    WinRecordCallback(WinRecordFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        fragment.hasMore = false;
        // A failed load-more (mode 1) undoes the scroll listener's increment, for example page 3
        // back to 2. Mode 0 restores previousPage.
        if (fragment.loadMode == 1) {
            --fragment.page;
        } else if (fragment.loadMode == 0) {
            fragment.page = fragment.previousPage;
        }
        fragment.srl_refresh.setRefreshing(false);
        fragment.loadingView.showError();
    }

    @Override
    public void onSuccess(String response) {
        fragment.initialized = true;
        fragment.hasMore = false;
        fragment.srl_refresh.setRefreshing(false);
        WinRecordModel result = JSON.parseObject(response, WinRecordModel.class);
        fragment.showRecords(result);
    }
}
