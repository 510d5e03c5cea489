/*
 * Handles a cart-change reply for ShoppingCartFragment. A success parses ShopCartFixModel, updates
 * the total price, reloads the cart and shows content. An error reloads the cart in every case.
 * Code 2 only shows a toast of the server message, while any other code shows the error view.
 */
package com.dorbero.yungoutime.fragment;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.ShopCartFixModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class ShoppingCartFixCallback extends ResultCallback<String> {

    final ShoppingCartFragment fragment;

    ShoppingCartFixCallback(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String errorMsg) {
        // For code 2 the current screen stays in place, and only the server's message appears.
        if (code == 2) {
            ToastUtil.showToast(AppContext.getContext(), errorMsg);
        } else {
            fragment.loadingHelper.showError();
        }
        fragment.reloadCart();
    }

    @Override
    public void onSuccess(String json) {
        fragment.isLoading = true;
        ShopCartFixModel model =
                JSON.parseObject(json, ShopCartFixModel.class);
        fragment.updateTotalPrice(model);
        fragment.reloadCart();
        fragment.loadingHelper.showContent();
    }
}
