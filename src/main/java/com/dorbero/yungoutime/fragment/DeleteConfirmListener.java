/*
 * Confirm callback for the cart delete dialog opened by CartItemListener. It deletes through the
 * fragment, using the id of the row bean captured when the dialog was built.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import com.dorbero.yungoutime.model.ShopCartModel;
import com.dorbero.yungoutime.widget.ConfirmDialog;

class DeleteConfirmListener implements ConfirmDialog.ConfirmListener {
    final CartItemListener owner;
    final ShopCartModel.DataBean.ListBean bean;

    DeleteConfirmListener(CartItemListener owner, ShopCartModel.DataBean.ListBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onConfirm(View itemView) {
        owner.fragment.deleteCart(bean.getId());
    }
}
