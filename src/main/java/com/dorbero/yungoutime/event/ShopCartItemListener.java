/*
 * Callback for shopping-cart rows, with an overload that also passes the row's ListBean.
 */
package com.dorbero.yungoutime.event;

import android.view.View;

import com.dorbero.yungoutime.model.ShopCartModel;

public interface ShopCartItemListener {
  void onItemClick(View view, int position);

  void onItemClick(View view, int position, ShopCartModel.DataBean.ListBean listBean);
}
