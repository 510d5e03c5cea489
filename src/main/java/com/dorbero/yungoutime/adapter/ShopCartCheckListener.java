/*
 * Mirrors one cart row's checkbox into ShopCartAdapter's selection. Checking adds the row's bean
 * and position to selectedItems and selectedPositions unless the row's tag is already there, and
 * unchecking removes both. Unlike the red-packet listener, several rows may be selected at once
 * and the list is not refreshed.
 */
package com.dorbero.yungoutime.adapter;

import android.widget.CompoundButton;

import com.dorbero.yungoutime.model.ShopCartModel;

// 购物车
class ShopCartCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ShopCartAdapter adapter;
    final int position;
    final ShopCartAdapter.ShopCartViewHolder holder;

    ShopCartCheckListener(ShopCartAdapter adapter, int position, ShopCartAdapter.ShopCartViewHolder holder) {
        super();
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton cb, boolean isChecked) {
        // The bean is looked up by the position captured at bind time.
        ShopCartModel.DataBean.ListBean listBean = this.adapter.cartList.get(this.position);
        if (isChecked) {
            if (!this.adapter.selectedPositions.contains(this.holder.checkBox.getTag())) {
                this.adapter.selectedItems.add(listBean);
                this.adapter.selectedPositions.add(new Integer(this.position));
            }
        } else if (this.adapter.selectedPositions.contains(this.holder.checkBox.getTag())) {
            this.adapter.selectedItems.remove(listBean);
            this.adapter.selectedPositions.remove(new Integer(this.position));
        }

    }
}
