/*
 * Fills the address list, confirm button, pull-to-refresh layout and two loading views of a
 * GetGoodsFragment from its inflated layout, and nulls them on unbind. The fragment then reads its
 * views straight from its fields.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class GetGoodsFragment$$ViewBinder<T extends GetGoodsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required id is found in source and cast to its field's type; a missing or mistyped view
   * fails with the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cancle_btn, "field 'cancle_btn'");
    target.cancle_btn = finder.castView(view, R.id.cancle_btn, "field 'cancle_btn'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    view = finder.findRequiredView(source, R.id.fragment_getgoods_rv, "field 'fragment_getgoods_rv'");
    target.fragment_getgoods_rv = finder.castView(view, R.id.fragment_getgoods_rv, "field 'fragment_getgoods_rv'");
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
    target.srl_refresh = finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
  }

  /**
   * Clears all five fields, the same set bind fills.
   */
  @Override public void unbind(T target) {
    target.fragment_getgoods_rv = null;
    target.cancle_btn = null;
    target.srl_refresh = null;
    target.fl_loading = null;
    target.ll_loading = null;
  }
}
