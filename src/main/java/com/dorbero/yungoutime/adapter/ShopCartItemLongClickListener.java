package com.dorbero.yungoutime.adapter;

import android.view.View;

import com.dorbero.yungoutime.model.ShopCartModel;

// 购物车
class ShopCartItemLongClickListener implements View.OnLongClickListener {
    final ShopCartAdapter adapter;
    final ShopCartAdapter.ShopCartViewHolder holder;
    final ShopCartModel.DataBean.ListBean bean;
    ShopCartItemLongClickListener(ShopCartAdapter adapter, ShopCartAdapter.ShopCartViewHolder holder, ShopCartModel.DataBean.ListBean bean) {
        super();
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the long press, so Android does not also deliver a click
        // when the finger is released.
        this.adapter.itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), bean);
        return true;
    }
}
