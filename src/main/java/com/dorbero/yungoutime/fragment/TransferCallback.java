/*
 * Completes the transfer submission for TransAlipayFragment. Success shows content, toasts, posts
 * an AddressSelectEvent with code 8 and the fragment's position, then finishes the activity.
 * Failure toasts and shows the error view.
 */
package com.dorbero.yungoutime.fragment;

import com.dorbero.yungoutime.event.AddressSelectEvent;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class TransferCallback extends ResultCallback<String> {
    final TransAlipayFragment fragment;

    TransferCallback(TransAlipayFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        ToastUtil.showToast(AppContext.getContext(), "转换失败");
        fragment.loadingView.showError();
    }

    @Override
    public void onSuccess(String response) {
        // showContentOrEmpty is called with 1 here, while AlipayInfoCallback's error path passes
        // 0.
        fragment.loadingView.showContentOrEmpty(1);
        ToastUtil.showToast(AppContext.getContext(), "转换成功");
        EventBus.getDefault().post(new AddressSelectEvent(8, fragment.position));
        fragment.getActivity().finish();
    }
}
