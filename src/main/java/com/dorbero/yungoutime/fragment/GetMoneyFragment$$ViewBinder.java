/*
 * Connects GetMoneyFragment to its layout. bind looks up the list, refresh layout, loading frame
 * and loading layout by id in the source and stores each in the fragment's package-visible field,
 * and unbind nulls those same four fields.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class GetMoneyFragment$$ViewBinder<T extends GetMoneyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, and castView
    // converts to the field's declared type, so a layout without any of these ids stops binding
    // with an error.
    view = finder.findRequiredView(source, R.id.rv_product, "field 'rv_product'");
    target.rv_product = finder.castView(view, R.id.rv_product, "field 'rv_product'");
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
    target.srl_refresh = finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
  }

  @Override public void unbind(T target) {
    target.rv_product = null;
    target.srl_refresh = null;
    target.fl_loading = null;
    target.ll_loading = null;
  }
}
