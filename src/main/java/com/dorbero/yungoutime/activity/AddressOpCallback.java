/*
 * Handles the reply to a delete or set-default request for an address. isDelete only chooses which
 * failure or success toast is shown.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class AddressOpCallback extends ResultCallback<String> {

    AddresActicity activity;

    boolean isDelete;

    AddressOpCallback(AddresActicity activity, boolean isDelete) {
        this.activity = activity;

        this.isDelete = isDelete;
    }

    @Override
    public void onError(int code, String errorMsg) {

        ToastUtil.showToast(AppContext.getContext(), isDelete ? "删除失败!" : "设置失败!");

    }

    @Override
    public void onSuccess(String result) {
        // The current page is saved in previousPage before the list reloads from page 1 in
        // loadMode 0, so AddressListCallback can restore it if that reload fails.
        activity.previousPage = activity.page;
        activity.page = 1;
        activity.loadMode = 0;
        activity.loadAddresses(activity.page);
        ToastUtil.showToast(AppContext.getContext(), isDelete ? "删除成功!" : "设置成功!");

    }

}
