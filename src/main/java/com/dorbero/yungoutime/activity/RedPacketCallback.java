/*
 * Callback for red packet page requests in SeleteRedPacketActicity: both outcomes clear the
 * refreshed lock and stop the spinner, success parses the JSON into BalanceModel for
 * showRedPackets, and failure rolls back the page and shows the error pager.
 */
package com.dorbero.yungoutime.activity;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.BalanceModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class RedPacketCallback extends ResultCallback<String> {
    final SeleteRedPacketActicity activity;

    RedPacketCallback(SeleteRedPacketActicity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int statusCode, String error) {
        activity.refreshed  = false; // 解锁，可以下次刷新
        // loadType 1 was a load-more that raised page, so it drops back by one; loadType 0
        // restores previousPage.
        if (activity.loadType == 1) { // 加载更多失败，page恢复
            activity.page--;
        } else if (activity.loadType == 0) { // 重新刷新失败，page恢复
            activity.page = activity.previousPage;
        }

        // 如果加载更多或者刷新 失败，都取消刷新的效果
        activity.srl_refresh.setRefreshing(false);
        activity.loadingHelper.showError();
    }

    @Override
    public void onSuccess(String json) {
        activity.srl_refresh.setRefreshing(false);
        activity.refreshed  = false; // 解锁，可以下次刷新
        BalanceModel balanceModel = JSON.parseObject(json, BalanceModel.class);
        activity.showRedPackets(balanceModel);
    }
}
