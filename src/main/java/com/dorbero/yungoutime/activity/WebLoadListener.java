/*
 * Cancelling the ProgressUtil dialog passes the request held in WebActivity's commentRequest field
 * to cancelRequest.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.utils.ProgressUtil;

class WebLoadListener implements ProgressUtil.Callback {


    WebActivity activity;

    WebLoadListener(WebActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onCancel() {
        activity.cancelRequest(activity.commentRequest);
    }


}
