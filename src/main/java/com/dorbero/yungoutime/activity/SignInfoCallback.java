/*
 * Loads the sign-in info for SignEveryDayActivity. On failure the server's message is toasted and
 * the error view is shown. On success the JSON string is parsed with fastjson into a
 * SignEveryDayModel and passed to showSignInfo, and only then is the content view shown.
 */
package com.dorbero.yungoutime.activity;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.SignEveryDayModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class SignInfoCallback extends ResultCallback<String> {

    SignEveryDayActivity activity;

    SignInfoCallback(SignEveryDayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMsg) {
        ToastUtil.showToast(AppContext.getContext(), errorMsg.toString());
        activity.loadingHelper.showError();

    }

    @Override
    public void onSuccess(String dataBean) {
        SignEveryDayModel signModel = JSON.parseObject(dataBean, SignEveryDayModel.class);
        activity.showSignInfo(signModel);
        activity.loadingHelper.showContent();
    }

}
