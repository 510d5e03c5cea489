/*
 * Ends one page request of MoreJoinActivity's paged list and clears the loading flag and the
 * refresh spinner on both paths. Success parses the response into MoreOrderModel for handleResult.
 * Failure rolls back page and shows the error view.
 */
package com.dorbero.yungoutime.activity;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.MoreOrderModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class MoreJoinCallback extends ResultCallback<String> {
    final MoreJoinActivity activity;

    MoreJoinCallback(MoreJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int key, String message) {
        activity.loading = false;
        // loadMode 1 undoes the scroll listener's page++, so a failed load of page 3 returns to 2.
        // Mode 0 restores previousPage, and any other mode leaves page unchanged.
        if ((activity.loadMode) == 1) {
            activity.page--;
        } else if (((activity.loadMode)) == 0) {
            activity.page = activity.previousPage;
        }
        activity.srl_refresh.setRefreshing(false);
        activity.loadingLayout.showError();
    }

    @Override
    public void onSuccess(String request) {
        activity.loading = false;
        activity.srl_refresh.setRefreshing(false);
        MoreOrderModel moreOrderModel = JSON
                .parseObject(request, MoreOrderModel.class);
        activity.handleResult(moreOrderModel);
    }
}
