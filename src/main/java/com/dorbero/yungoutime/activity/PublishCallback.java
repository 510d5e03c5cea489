/*
 * Callback for the share publish request: both outcomes close the progress dialog and show a
 * toast, and success also posts PositionHolder(1) on the default EventBus before closing the
 * screen.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.event.PositionHolder;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ProgressUtil;
import com.dorbero.yungoutime.utils.ToastUtil;

class PublishCallback extends ResultCallback<String> {
    final PublishShareActivity activity;

    PublishCallback(PublishShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int statusCode, String error) {
        ProgressUtil.dismissDialog();
        ToastUtil.showToast(AppContext.getContext(), error.toString());
    }

    @Override
    public void onSuccess(String data) {
        ProgressUtil.dismissDialog();
        ToastUtil.showToast(AppContext.getContext(), "发布成功");
        // The event is posted before closeActivity, so subscribers receive it while this screen is
        // still open.
        org.greenrobot.eventbus.EventBus.getDefault().post(new PositionHolder(1));
        activity.closeActivity(true);
    }
}
