/*
 * Callback that loads one saved address for editing: an error switches to the error state, and a
 * success fills the form.
 */
package com.dorbero.yungoutime.activity;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.AddressItemModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class FixAddressDetailCallback extends ResultCallback<String>
{
    final FixAddressActivity activity;

    FixAddressDetailCallback(FixAddressActivity m)
    {
	activity = m;
    }

    @Override
    public void onError(int code, String error)
    {
	activity.loadingHelper.showError();// 加载失败
    }

    @Override
    public void onSuccess(String result)
    {
	// The response text is parsed with fastjson into an AddressItemModel, and fillForm places its
	// fields into the edit form.
	AddressItemModel addressItemModel = JSON.parseObject(result, AddressItemModel.class);
	activity
		.fillForm(addressItemModel);
    }
}
