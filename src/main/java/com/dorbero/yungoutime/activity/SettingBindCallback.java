/*
 * Handles the reply to a bind request from SettingActicity. The ProgressUtil dialog is dismissed
 * in both cases; then either the server's message or a bind-success toast is shown. Nothing else
 * on the screen changes.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ProgressUtil;
import com.dorbero.yungoutime.utils.ToastUtil;

class SettingBindCallback extends ResultCallback<String> {

    SettingActicity activity;

    SettingBindCallback(SettingActicity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMsg) {
        ProgressUtil.dismissDialog();
        ToastUtil.showToast(AppContext.getContext(), errorMsg);

    }

    @Override
    public void onSuccess(String userResponse) {
        ProgressUtil.dismissDialog();
        ToastUtil.showToast(AppContext.getContext(), "绑定成功!");

    }


}
