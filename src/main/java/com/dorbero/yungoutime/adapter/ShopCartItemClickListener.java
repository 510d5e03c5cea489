/*
 * Forwards a tap on a cart row outside edit mode to the adapter's ShopCartItemListener, passing
 * the row view and the holder's current layout position.
 */
package com.dorbero.yungoutime.adapter;

import android.view.View;

// 购物车
class ShopCartItemClickListener implements View.OnClickListener {
    final ShopCartAdapter adapter;
    final ShopCartAdapter.ShopCartViewHolder holder;
    ShopCartItemClickListener(ShopCartAdapter adapter, ShopCartAdapter.ShopCartViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        this.adapter.itemClickListener.onItemClick(this.holder.itemView, this.holder.getLayoutPosition());
    }
}
