/*
 * Handles the sign-in request of SignEveryDayActivity. The success body is a JSON string, parsed
 * with fastjson into a SignModel for handleSignResult, after which the sign info is requested
 * again.
 */
package com.dorbero.yungoutime.activity;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.SignModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class SignCallback extends ResultCallback<String> {

    SignEveryDayActivity activity;

    SignCallback(SignEveryDayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMsg) {

        // Error code 2 keeps the content visible and only toasts the message; any other code
        // switches to the error view.
        if (code == 2) {
            activity.loadingHelper.showContent();
            ToastUtil.showToast(AppContext.getContext(), errorMsg.toString());
        } else {
            activity.loadingHelper.showError();
        }
    }


    @Override
    public void onSuccess(String dataBean) {
        SignModel signModel = JSON.parseObject(dataBean, SignModel.class);
        activity.handleSignResult(signModel);
        activity.requestSignInfo();
        activity.loadingHelper.showContent();
    }

}
