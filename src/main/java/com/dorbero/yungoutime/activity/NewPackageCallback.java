/*
 * Handles NewPackageActivity's package request. A failure shows a fixed toast and ignores the
 * server message. Success parses the response into NewPackModel and passes it to showNumberDialog.
 */
package com.dorbero.yungoutime.activity;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.NewPackModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class NewPackageCallback extends ResultCallback<String> {
    final NewPackageActivity activity;

    NewPackageCallback(NewPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int key, String message) {
        ToastUtil.showToast(AppContext.getContext(), "领取失败");
    }

    @Override
    public void onSuccess(String request) {
        NewPackModel data = JSON.parseObject(request, NewPackModel.class);
        activity.showNumberDialog(data);
    }
}
