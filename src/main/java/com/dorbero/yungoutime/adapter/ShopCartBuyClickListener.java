/*
 * Handles the buy button of one cart row by posting a CartActionEvent on the default EventBus,
 * carrying the position captured at bind time; whichever code subscribes to that event handles it.
 */
package com.dorbero.yungoutime.adapter;

import android.view.View;

import com.dorbero.yungoutime.event.CartActionEvent;

import org.greenrobot.eventbus.EventBus;

// 购物车
class ShopCartBuyClickListener implements View.OnClickListener {
    final ShopCartAdapter adapter;
    final int position;
    ShopCartBuyClickListener(ShopCartAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new CartActionEvent(0, false, this.position, false, 4));
    }
}
