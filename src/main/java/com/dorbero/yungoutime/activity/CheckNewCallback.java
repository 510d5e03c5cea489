/*
 * Parses the raw string response of LoginActivity's check request into CheckNewModel with fastjson
 * and passes it to handleCheckNew. Failures only show a fixed toast.
 */
package com.dorbero.yungoutime.activity;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.CheckNewModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class CheckNewCallback extends ResultCallback<String> {
    final LoginActivity activity;

    CheckNewCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int key, String message) {
        // key and message are ignored, so the user sees the same text for every failure.
        ToastUtil.showToast(AppContext.getContext(), "系统错误");
    }

    @Override
    public void onSuccess(String respone) {
        CheckNewModel data = JSON.parseObject(respone, CheckNewModel.class);
        activity.handleCheckNew(data);
    }
}
