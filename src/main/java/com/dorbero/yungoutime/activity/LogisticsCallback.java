/*
 * Handles LogisticsActivity's logistics query. A failure shows the loading controller's error
 * view. Success clears the first-load flag, parses the response into LogisticsModel and passes it
 * to showLogistics.
 */
package com.dorbero.yungoutime.activity;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.LogisticsModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class LogisticsCallback extends ResultCallback<String> {
    final LogisticsActivity activity;

    LogisticsCallback(LogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int key, String msg) {
        activity.loadingController.showError();
    }

    @Override
    public void onSuccess(String respone) {
        // isFirstLoad is only cleared on success, so after a failure it stays true.
        activity.isFirstLoad = false;
        LogisticsModel data = JSON.parseObject(respone, LogisticsModel.class);
        activity.showLogistics(data);
    }
}
