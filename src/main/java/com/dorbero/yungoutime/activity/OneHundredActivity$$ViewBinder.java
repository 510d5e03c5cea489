/*
 * Finds the six required views of a OneHundredActivity layout, casts each one to its field type
 * and stores it in the activity. unbind sets the same six fields back to null. A missing id makes
 * bind fail, with the quoted field name in the error.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class OneHundredActivity$$ViewBinder<T extends com.dorbero.yungoutime.activity.OneHundredActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_product, "field 'rv_product'");
    target.rv_product = finder.castView(view, R.id.rv_product, "field 'rv_product'");
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.tv_middle, "field 'tv_middle'");
    target.tv_middle = finder.castView(view, R.id.tv_middle, "field 'tv_middle'");
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
    target.srl_refresh = finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
    view = finder.findRequiredView(source, R.id.tv_cart_count, "field 'tv_cart_count'");
    target.tv_cart_count = finder.castView(view, R.id.tv_cart_count, "field 'tv_cart_count'");
    view = finder.findRequiredView(source, R.id.fl_go_cart, "field 'fl_go_cart'");
    target.fl_go_cart = finder.castView(view, R.id.fl_go_cart, "field 'fl_go_cart'");
  }

  @Override
  public void unbind(T target) {
    // After this the activity must not touch these views until bind runs again, since every field
    // is null.
    target.rv_product = null;
    target.ll_cancle = null;
    target.tv_middle = null;
    target.srl_refresh = null;
    target.tv_cart_count = null;
    target.fl_go_cart = null;
  }
}
