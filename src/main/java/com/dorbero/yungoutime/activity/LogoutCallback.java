/*
 * Callback for the logout request: failure only shows a toast, while success runs
 * LogoutAction.init, opens the home fragment in MainActivity, closes this screen and confirms with
 * a toast.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;

import com.dorbero.yungoutime.contract.impl.LogoutAction;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class LogoutCallback extends ResultCallback<String> {
    final PersonSetCenterActivity activity;

    LogoutCallback(PersonSetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int statusCode, String error) {
        ToastUtil.showToast(AppContext.getContext(),"退出失败");
    }

    @Override
    public void onSuccess(String data) {
        // 1.执行退出操作
        if(activity.helper == null){
            // The LogoutAction is created on the first success and kept on the activity for later
            // calls.
            activity.helper = new LogoutAction();
        }
        activity.helper.init();
        // 2.跳转到首页
        Intent intent = new Intent(AppContext.getContext(), MainActivity.class);
        intent.putExtra("index","IndianaFragment"); // 回到首页
        activity.startActivity(intent);
        activity.closeActivity(true);

        // 3.提示用户
        ToastUtil.showToast(AppContext.getContext(),"退出成功");
    }
}
