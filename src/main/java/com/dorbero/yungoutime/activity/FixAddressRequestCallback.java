/*
 * Callback for saving an address: an error shows the error state; a success shows the content, a
 * toast, an event and then finishes.
 */
package com.dorbero.yungoutime.activity;

import org.greenrobot.eventbus.EventBus;

import com.dorbero.yungoutime.event.CountHolder;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class FixAddressRequestCallback extends ResultCallback<String>{

    final FixAddressActivity activity;

    FixAddressRequestCallback(FixAddressActivity m)
    {
	activity = m;
    }

    @Override
    public void onError(int code, String error)
    {
	activity.loadingHelper.showError();
    }

    @Override
    public void onSuccess(String result)
    {
	activity.loadingHelper.showContent();
	// editMode 1 means a new address, so the toast reads "added"; any other mode reads "changed".
	ToastUtil.showToast(AppContext.getContext(), activity.editMode == 1 ? "添加成功" : "修改成功");
	// A CountHolder with value 5 goes to the default EventBus before finish, so subscribers learn
	// of the saved address.
	EventBus.getDefault().post(new CountHolder(5));
	activity.finish();
    }
}
