/*
 * Receives the add-to-cart response as a plain String and passes it to CartPresenter, along with
 * the type and badge TextView captured when the request was made. A failure only shows the
 * server's error message as a toast.
 */
package com.dorbero.yungoutime.contract.impl;

import android.widget.TextView;

import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class AddToCartCallback extends ResultCallback<String> {

    final CartPresenter presenter;
    final String type;
    final TextView tv;

    AddToCartCallback(CartPresenter presenter, String type, TextView tv) {
        this.presenter = presenter;
        this.type = type;
        this.tv = tv;
    }

    @Override
    public void onError(int statusCode, String error_msg) {
        ToastUtil.showToast(AppContext.getContext(), error_msg);
    }

    @Override
    public void onSuccess(String response) {
        presenter.handleAddResult(response, type, tv);
    }
}
