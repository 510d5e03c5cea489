/*
 * Handles the balance request result for BalanceActivity. On success, fastjson parses the response
 * text into a BalanceModel and passes it to showBalance. On error, the message is shown as a toast
 * and the loading controller switches to its error view.
 */
package com.dorbero.yungoutime.activity;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.model.BalanceModel;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class BalanceModelCallback extends ResultCallback<String> {
    final BalanceActivity activity;

    BalanceModelCallback(BalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtil.showToast(AppContext.getContext(), msg);
        // Only an exact match on this server message also closes the activity; showError still
        // runs after the close call.
        if (msg.equals("已经下架")) {
            activity.closeActivity(true);
        }
        activity.loadingController.showError();
    }

    @Override
    public void onSuccess(String result) {
        BalanceModel model = JSON.parseObject(result, BalanceModel.class);
        activity.showBalance(model);
    }
}
