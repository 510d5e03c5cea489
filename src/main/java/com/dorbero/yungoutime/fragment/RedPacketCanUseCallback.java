/*
 * Handles one page reply for RedPacketCanUseFragment. Both paths clear hasMore, the scroll
 * listener's in-flight guard, and stop the refresh spinner. Errors restore page according to
 * loadType and show the error view. Successes parse the JSON into RedPakModel and hand it to
 * handleData.
 */
package com.dorbero.yungoutime.fragment;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.RedPakModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class RedPacketCanUseCallback extends ResultCallback<String> {

    final RedPacketCanUseFragment fragment;

    RedPacketCanUseCallback(RedPacketCanUseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String errorMsg) {
        fragment.hasMore = false;
        // loadType 1 marks a scroll-triggered load that already did page++, so page returns to its
        // previous value (3 to 2). loadType 0 restores lastPage.
        if (fragment.loadType == 1) {
            fragment.page = fragment.page - 1;
        } else if (fragment.loadType == 0) {
            fragment.page = fragment.lastPage;
        }
        fragment.srl_refresh.setRefreshing(false);
        fragment.loadingHelper.showError();
    }

    @Override
    public void onSuccess(String json) {
        fragment.hasMore = false;
        fragment.srl_refresh.setRefreshing(false);
        RedPakModel model =
                JSON.parseObject(json, RedPakModel.class);
        fragment.handleData(model);
    }
}
