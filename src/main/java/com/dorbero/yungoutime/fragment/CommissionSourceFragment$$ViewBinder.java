/*
 * Fills the four view fields of a CommissionSourceFragment from an inflated layout and clears them
 * again, so the fragment reads views from fields instead of looking them up.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class CommissionSourceFragment$$ViewBinder<T extends CommissionSourceFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks each id up in source and casts it to the field type; an absent id fails with the quoted
   * description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_product, "field 'rv_product'");
    target.rv_product = finder.castView(view, R.id.rv_product, "field 'rv_product'");
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
    target.srl_refresh = finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
  }

  /**
   * Nulls every bound field so the fragment stops referring to the old views.
   */
  @Override public void unbind(T target) {
    target.rv_product = null;
    target.srl_refresh = null;
    target.fl_loading = null;
    target.ll_loading = null;
  }
}
