/*
 * Handles one page reply for ShareOrderFragment. Both paths clear loadingMore, the scroll
 * listener's in-flight guard, and stop the refresh spinner. Errors restore page according to
 * loadType and show the error view. Successes set loading, parse the JSON into ShareOrderListModel
 * and pass it to onDataLoaded.
 */
package com.dorbero.yungoutime.fragment;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.ShareOrderListModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class ShareOrderCallback extends ResultCallback<String> {

    final ShareOrderFragment fragment;

    ShareOrderCallback(ShareOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String errorMsg) {
        fragment.loadingMore = false;
        // loadType 1 follows the scroll listener's page++, so one is taken off (6 back to 5).
        // loadType 0 restores previousPage.
        if (fragment.loadType == 1) {
            fragment.page = fragment.page - 1;
        } else if (fragment.loadType == 0) {
            fragment.page = fragment.previousPage;
        }
        fragment.srl_refresh.setRefreshing(false);
        fragment.loadingView.showError();
    }

    @Override
    public void onSuccess(String json) {
        fragment.loading = true;
        fragment.loadingMore = false;
        fragment.srl_refresh.setRefreshing(false);
        ShareOrderListModel model =
                JSON.parseObject(json, ShareOrderListModel.class);
        fragment.onDataLoaded(model);
    }
}
