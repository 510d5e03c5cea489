/*
 * Handles the result of adding an Alipay account for AddAlipayActivity. An error switches its
 * loading helper to the error view. Success shows the content, posts a CountHolder event, sets a
 * result code and closes the screen.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.event.CountHolder;
import com.dorbero.yungoutime.net.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class AddAlipayCallback extends ResultCallback<String> {
    final AddAlipayActivity activity;

    AddAlipayCallback(AddAlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int key, String message) {
        activity.loadingHelper.showError();
    }

    @Override
    public void onSuccess(String response) {
        activity.loadingHelper.showContent();
        EventBus.getDefault().post(new CountHolder(4));
        // If the activity finishes, the caller receives result code 100 in onActivityResult.
        activity.setResult(100);
        activity.closeActivity(true);
    }
}
