/*
 * Handles the reply to choosing an address in AddresActicity.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.event.AddressSelectEvent;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class AddressSelectCallback extends ResultCallback<String> {

    AddresActicity activity;

    AddressSelectCallback(AddresActicity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMsg) {
        // Failure clears isLoading, shows the error pager and toasts the server's message.
        activity.isLoading = false;
        activity.loadingController.showError();
        ToastUtil.showToast(AppContext.getContext(), errorMsg);
    }

    @Override
    public void onSuccess(String addressSelectModel) {
        activity.isLoading = true;
        // Success posts an AddressSelectEvent carrying 6 and the activity's position on the
        // default EventBus, then toasts a confirmation and closes the activity.
        org.greenrobot.eventbus.EventBus.getDefault().post(new AddressSelectEvent(6, activity.position));
        ToastUtil.showToast(AppContext.getContext(), "选择成功");
        activity.finish();
    }


}
