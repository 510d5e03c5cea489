/*
 * Receives the full cart for ShoppingCartFragment. Both paths clear isReloading, the guard that
 * ShoppingCartScrollListener sets, and stop the refresh spinner. A success stores the parsed model
 * in cartModel, which ShoppingCartStockCallback indexes later, and resets the screen out of edit
 * mode before showCartContent.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.ShopCartModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class ShoppingCartLoadCallback extends ResultCallback<String> {

    final ShoppingCartFragment fragment;

    ShoppingCartLoadCallback(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String errorMsg) {
        fragment.isReloading = false;
        fragment.srl_refresh.setRefreshing(false);
        fragment.loadingHelper.showError();
    }

    @Override
    public void onSuccess(String json) {
        fragment.cartModel =
                JSON.parseObject(json, ShopCartModel.class);
        fragment.isReloading = false;
        fragment.srl_refresh.setRefreshing(false);
        fragment.isLoading = true;
        fragment.tv_right.setText("编辑");
        // isFirstRun true is the non-edit state. In it the right button reads "编辑", the balance
        // bar is visible, and ShoppingCartScrollListener may reload again.
        fragment.isFirstRun = true;
        fragment.seleted_goods_count_tv.setText("0");
        fragment.balance_all_goods_rl.setVisibility(View.VISIBLE);
        fragment.edit_all_goods_rl.setVisibility(View.GONE);
        if (fragment.check_all_goods_cb.isChecked()) {
            fragment.check_all_goods_cb.setChecked(false);
        }
        // The old selection is dropped because the item list was replaced. The selected count was
        // set to "0" above to match.
        fragment.selectedCartIds.clear();
        fragment.showCartContent();
    }
}
