/*
 * Handles a delete reply for ShoppingCartFragment and carries the number of items removed. A
 * success clears isLoading, lowers the shared count, posts it through EventBus as an IndexHolder,
 * shows content and reloads the cart for Config.memberId. A failure only shows the error view.
 */
package com.dorbero.yungoutime.fragment;

import com.dorbero.yungoutime.event.IndexHolder;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.Config;

import org.greenrobot.eventbus.EventBus;

/**
 * On success, amount is subtracted from the shared cart count Config.cartCount.
 */
class ShoppingCartDeleteCallback extends ResultCallback<String> {

    final ShoppingCartFragment fragment;

    /** 从购物车数量中减去的数量 */
    final int amount;

    ShoppingCartDeleteCallback(ShoppingCartFragment fragment,
                               int amount) {
        this.fragment = fragment;
        this.amount = amount;
    }

    @Override
    public void onError(int code, String errorMsg) {
        fragment.loadingHelper.showError();
    }

    @Override
    public void onSuccess(String json) {
        fragment.isLoading = false;
        // For example, a count of 5 with amount 2 leaves 3, and 3 is the value posted.
        Config.cartCount -= this.amount;
        EventBus.getDefault().post(new IndexHolder(Config.cartCount));
        fragment.loadingHelper.showContent();
        fragment.loadCartData(Config.memberId);
    }
}
