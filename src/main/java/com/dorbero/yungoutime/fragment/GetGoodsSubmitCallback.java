/*
 * Handles the server reply to a pickup request for GetGoodsFragment. A failure clears
 * refreshEnabled, shows the error page and a toast. A success sets refreshEnabled, posts an
 * AddressSelectEvent carrying 6 and the fragment's position to the default EventBus, shows a toast
 * and finishes the host activity.
 */
package com.dorbero.yungoutime.fragment;

import com.dorbero.yungoutime.event.AddressSelectEvent;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请提货
 */
class GetGoodsSubmitCallback extends ResultCallback<String> {
    final GetGoodsFragment fragment;

    GetGoodsSubmitCallback(GetGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int status, String msg) {
        fragment.refreshEnabled = false;
        fragment.loadingHelper.showError();
        ToastUtil.showToast(AppContext.getContext(), "");
    }

    @Override
    public void onSuccess(String result) {
        fragment.refreshEnabled = true;
        EventBus.getDefault().post(new AddressSelectEvent(6, fragment.position));
        ToastUtil.showToast(AppContext.getContext(), "");
        fragment.getActivity().finish();
    }
}
