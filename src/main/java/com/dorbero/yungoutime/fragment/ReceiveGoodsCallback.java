/*
 * Result of confirming receipt of a won item at a fixed list position. Success marks that record
 * received with "1" and refreshes only that row. Failure toasts a retry message.
 */
package com.dorbero.yungoutime.fragment;

import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class ReceiveGoodsCallback extends ResultCallback<String> {
    final WinRecordFragment owner;
    final int position;

    ReceiveGoodsCallback(WinRecordFragment owner, int position) {
        super();
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        ToastUtil.showToast(AppContext.getContext(), "收货失败,请重新操作");
        // The error view replaces the list only when no records are loaded, so a failure on a
        // filled list only shows the toast.
        if (owner.records.isEmpty()) {
            owner.loadingView.showError();
        }
    }

    @Override
    public void onSuccess(String response) {
        owner.records.get(position).setIs_received("1");
        owner.adapter.notifyItemChanged(position);
        ToastUtil.showToast(AppContext.getContext(), "收货成功,谢谢参与");
    }
}
