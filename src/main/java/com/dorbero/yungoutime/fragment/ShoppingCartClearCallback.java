/*
 * Handles the clear-cart reply for ShoppingCartFragment. A success sets the shared
 * Config.cartCount to zero, posts it on the default EventBus as an IndexHolder, and resets the
 * count text, select-all box and bottom bars. It then reloads the cart for Config.memberId. A
 * failure only shows the error view.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import com.dorbero.yungoutime.event.IndexHolder;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.Config;

import org.greenrobot.eventbus.EventBus;

class ShoppingCartClearCallback extends ResultCallback<String> {

    final ShoppingCartFragment fragment;

    ShoppingCartClearCallback(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String errorMsg) {
        fragment.loadingHelper.showError();
    }

    @Override
    public void onSuccess(String json) {
        Config.cartCount = 0;
        // The post comes after the count is zeroed, so subscribers receive 0.
        EventBus.getDefault().post(new IndexHolder(Config.cartCount));
        fragment.isLoading = false;
        fragment.all_male_goods_count_tv.setText("0");
        fragment.check_all_goods_cb.setChecked(false);
        fragment.balance_all_goods_rl.setVisibility(View.VISIBLE);
        fragment.edit_all_goods_rl.setVisibility(View.GONE);
        fragment.loadingHelper.showContent();
        fragment.loadCartData(Config.memberId);
    }
}
