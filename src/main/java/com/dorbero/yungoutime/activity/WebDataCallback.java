/*
 * Receives the WebDataBean for WebActivity. Failure puts the activity's loadingDialog pager in its
 * error state and toasts the server's message; success hands the bean to loadWebPage.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.model.WebDataBean;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class WebDataCallback extends ResultCallback<WebDataBean> {

    WebActivity activity;

    WebDataCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMsg) {

        // From this error state, WebRetryListener's retry tap restores the loading view and
        // requests the data again.
        activity.loadingDialog.showError();
        ToastUtil.showToast(AppContext.getContext(), errorMsg);

    }

    @Override
    public void onSuccess(WebDataBean dataBean) {
        // The pager switches state before loadWebPage renders the bean; the argument 1 is passed
        // unchanged.
        activity.loadingDialog.showContentOrEmpty(1);
        activity.loadWebPage(dataBean);
    }

}
