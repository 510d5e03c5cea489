/*
 * Loads NowRechargeActivity's pay methods. A failure shows the error view and toasts the server
 * message. Success switches the loading view and passes the parsed PaywayModel to populatePayways.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.model.PaywayModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class NowRechargePaywayCallback extends ResultCallback<PaywayModel> {

    final NowRechargeActivity activity;

    NowRechargePaywayCallback(NowRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int key, String message) {
        activity.loadingView.showError();
        // 提示错误
        ToastUtil.showToast(AppContext.getContext(), message);
    }

    @Override
    public void onSuccess(PaywayModel model) {
        // The view is switched before populatePayways adds the options.
        activity.loadingView.showContentOrEmpty(1);
        activity.populatePayways(model);
    }
}
