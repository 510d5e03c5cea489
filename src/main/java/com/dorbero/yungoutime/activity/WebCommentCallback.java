/*
 * Handles the comment-post reply for WebActivity. Both outcomes dismiss the ProgressUtil dialog,
 * and failure toasts the server's message.
 */
package com.dorbero.yungoutime.activity;

import android.text.TextUtils;

import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ProgressUtil;
import com.dorbero.yungoutime.utils.ToastUtil;

class WebCommentCallback extends ResultCallback<Object> {

    WebActivity activity;

    WebCommentCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMsg) {
        ProgressUtil.dismissDialog();
        ToastUtil.showToast(AppContext.getContext(), errorMsg);
    }

    @Override
    public void onSuccess(Object object) {
        // On success the comment box is cleared. When pageUrl is non-empty, the page reloads from
        // ApiUrls.baseUrl plus pageUrl; with an empty pageUrl nothing reloads.
        activity.et_comment.setText("");
        ProgressUtil.dismissDialog();
        if (!TextUtils.isEmpty(activity.pageUrl)) {
            activity.wv_web.loadUrl(ApiUrls.baseUrl + activity.pageUrl);
        }
    }

}
