package com.dorbero.yungoutime.fragment;

import com.dorbero.yungoutime.event.IndexHolder;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.Config;

import org.greenrobot.eventbus.EventBus;

/**
 * On success, decrements Config.cartCount, posts it in an IndexHolder, then reloads the cart.
 */
class BalanceCallback extends ResultCallback<String> {
    final ShoppingCartFragment fragment;

    BalanceCallback(ShoppingCartFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        fragment.loadingHelper.showError();
    }

    @Override
    public void onSuccess(String response) {
        // isLoading is reset only on success; onError leaves it as it was.
        fragment.isLoading = false;
        --Config.cartCount;

        EventBus.getDefault().post(new IndexHolder(Config.cartCount));
        fragment.loadingHelper.showContent();
        // The reload uses Config.memberId, the same value BalanceClickListener sends.
        fragment.loadCartData(Config.memberId);
    }
}
