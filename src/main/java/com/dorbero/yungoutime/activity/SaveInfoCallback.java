/*
 * Callback for saving personal info: failure shows a "save failed" toast, while success posts
 * CountHolder(1) on the default EventBus and then shows a "changed" toast.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.event.CountHolder;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class SaveInfoCallback extends ResultCallback<String> {
    final PersonSetCenterActivity activity;

    SaveInfoCallback(PersonSetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int statusCode, String error) {
        ToastUtil.showToast(AppContext.getContext(),"保存失败");
    }

    @Override
    public void onSuccess(String data) {
        // 1.发送事件通知
        org.greenrobot.eventbus.EventBus.getDefault().post(new CountHolder(1));
        // 2.吐司提示
        ToastUtil.showToast(AppContext.getContext(), "修改成功");
    }
}
