/*
 * Sends a product to the cart when its shopping button is tapped. It creates the adapter's
 * CartPresenter on first use, so all rows share one controller.
 */
package com.dorbero.yungoutime.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dorbero.yungoutime.contract.impl.CartPresenter;
import com.dorbero.yungoutime.utils.Config;

/**
 * 点击商品的购物按钮
 */
class ProductJoinClickListener implements View.OnClickListener{

    final IndianaProductAdapter adapter;
    final String goodsId;

    ProductJoinClickListener(IndianaProductAdapter adapter, String goodsId) {
        this.adapter = adapter;
        this.goodsId = goodsId;
    }

    @Override
    public void onClick(View v) {
        // A null or empty id ignores the tap.
        if(!TextUtils.isEmpty(goodsId)){
            if (adapter.joinController == null)
                adapter.joinController = new CartPresenter(adapter.context);
            // Config.memberId is read when the button is tapped, not when the row was bound.
            adapter.joinController.addToCart(goodsId, Config.memberId, null, adapter.statusView, adapter.count);
        }
    }
}
