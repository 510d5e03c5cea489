/*
 * Receives the parsed NowRechargeDataBean of NowRechargeActivity's recharge request. The progress
 * dialog is closed on both paths, then the error message is toasted or the model is passed to
 * handlePayResult.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.model.NowRechargeDataBean;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ProgressUtil;
import com.dorbero.yungoutime.utils.ToastUtil;

class NowRechargeDataCallback extends ResultCallback<NowRechargeDataBean> {

    final NowRechargeActivity activity;

    NowRechargeDataCallback(NowRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int key, String message) {
        // 关闭进度对话框
        ProgressUtil.dismissDialog();
        // Only the message is shown; key is not checked.
        ToastUtil.showToast(AppContext.getContext(), message);
    }

    @Override
    public void onSuccess(NowRechargeDataBean model) {

        // 关闭进度对话框
        ProgressUtil.dismissDialog();

        activity.handlePayResult(model);
    }
}
