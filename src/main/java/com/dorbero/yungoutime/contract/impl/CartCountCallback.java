/*
 * Forwards a parsed GetCartCountModel to CartPresenter.handleCartCount. Errors are dropped, so
 * Config.cartCount keeps its last value when the count request fails.
 */
package com.dorbero.yungoutime.contract.impl;

import com.dorbero.yungoutime.model.GetCartCountModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class CartCountCallback extends ResultCallback<GetCartCountModel> {

    final CartPresenter presenter;

    CartCountCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int statusCode, String error_msg) {

    }

    @Override
    public void onSuccess(GetCartCountModel response) {
        presenter.handleCartCount(response);
    }
}
