/*
 * Forwards a tap on a cart row's edit-mode overlay to the adapter's ShopCartItemListener, passing
 * the row view and the holder's current layout position, the same way a normal row click does.
 */
package com.dorbero.yungoutime.adapter;

import android.view.View;

// 购物车
class ShopCartSelectableItemClickListener implements View.OnClickListener {
    final ShopCartAdapter adapter;
    final ShopCartAdapter.ShopCartViewHolder holder;
    ShopCartSelectableItemClickListener(ShopCartAdapter adapter, ShopCartAdapter.ShopCartViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        this.adapter.itemClickListener.onItemClick(this.holder.itemView, this.holder.getLayoutPosition());
    }
}
