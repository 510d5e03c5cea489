/*
 * Callback for the third-party registration request: the progress dialog is dismissed, then the
 * error is shown as a toast or the RegisteDataBean is passed to the activity's
 * handleRegisterResult.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.model.RegisteDataBean;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ProgressUtil;
import com.dorbero.yungoutime.utils.ToastUtil;

class ThirdPartyRegisterCallback extends ResultCallback<RegisteDataBean> {
    final RegisteActivity activity;

    ThirdPartyRegisterCallback(RegisteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int statusCode, String error) {
        // Dismissal comes first in both paths, so the dialog is gone before any toast or result
        // handling.
        ProgressUtil.dismissDialog();

        ToastUtil.showToast(AppContext.getContext(), error);
    }

    @Override
    public void onSuccess(RegisteDataBean data) {
        ProgressUtil.dismissDialog();

        activity.handleRegisterResult(data);
    }
}
