/*
 * Handles taps on shopping-cart rows. While isFirstRun is false the cart is in edit mode: the
 * presenter toggles the row's selection, and the select-all checkbox is synced with how many
 * positions are in selectedCartIds. Otherwise a tap opens the goods detail screen for that row.
 * The three-argument overload asks for confirmation before DeleteConfirmListener deletes the item.
 */
package com.dorbero.yungoutime.fragment;

import android.os.Bundle;
import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.event.ShopCartItemListener;
import com.dorbero.yungoutime.model.ShopCartModel;
import com.dorbero.yungoutime.widget.ConfirmDialog;

import java.util.List;

class CartItemListener implements ShopCartItemListener {

  final ShoppingCartFragment fragment;

  CartItemListener(ShoppingCartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View itemView, int position) {
    if (!fragment.isFirstRun) {
      ///////编辑模式/////////////
      fragment.presenter.selectItem(itemView, position, fragment.seleted_goods_count_tv,  fragment.seleted_goods_count_tv.getText().toString(),fragment.selectedCartIds);
      List<ShopCartModel.DataBean.ListBean> list = fragment.cartModel.getData().getList();
      // When every row was selected, deselecting one unchecks select-all. isAutoRefresh is updated
      // before setChecked, and it is the value CheckChangeListener forwards to presenter.checkAll.
      if (fragment.check_all_goods_cb.isChecked()) {
        fragment.isAutoRefresh = false;
        fragment.check_all_goods_cb.setChecked(fragment.isAutoRefresh);
      } else if (fragment.selectedCartIds.size() == list.size() && !fragment.check_all_goods_cb.isChecked()) {
        fragment.isAutoRefresh = true;
        fragment.check_all_goods_cb.setChecked(fragment.isAutoRefresh);
      }else {
        if (fragment.selectedCartIds.size() == list.size()) {
          fragment.check_all_goods_cb.setChecked(true);
        } 
      }
    } else {
      ////////普通模式///////////////
      Bundle bundle = new Bundle();
      if (fragment.cartModel != null && fragment.cartModel instanceof ShopCartModel) {
        ShopCartModel cartModel = fragment.cartModel;
        if (cartModel != null) {
          ShopCartModel.DataBean data = cartModel.getData();
          if (data != null) {
            List<ShopCartModel.DataBean.ListBean> list = data.getList();
            if (list != null) {
              // position indexes the cart model's list directly, so it must be within the list's
              // bounds.
              ShopCartModel.DataBean.ListBean bean = list.get(position);
              if (bean != null) {
                String issue_id = bean.getIssue_id();
                String goods_id = bean.getGoods_id();
                bundle.putString("issue_id", issue_id);
                bundle.putString("id", goods_id);
                // Uses the same jumpBeforePage value that WinRecordClickListener sends for its
                // goods-detail launch.
                bundle.putString("jumpBeforePage", "LastAnnounceFragment");
                fragment.openActivity(GoodsDetailActivity.class, bundle, false, true);
              }
            }
          }
        }
      }
    }
  }

  @Override
  public void onItemClick(View itemView, int position, ShopCartModel.DataBean.ListBean listBean) {
    new ConfirmDialog(fragment.getActivity(), R.string.sure_delete_02, R.string.sure_delete_shop, R.string.sure_delete_04, R.string.sure_delete_03
        , new DeleteConfirmListener(this, listBean)).show();
  }
}
