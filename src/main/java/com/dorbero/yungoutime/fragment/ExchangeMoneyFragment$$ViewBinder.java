/*
 * Copies the exchange text, exchange button and two loading views of an ExchangeMoneyFragment out
 * of its inflated layout, and clears them again on unbind.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class ExchangeMoneyFragment$$ViewBinder<T extends ExchangeMoneyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id must exist in source and match its field's type; otherwise the lookup fails, naming
   * the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_exchange, "field 'fragment_exchange'");
    target.fragment_exchange = finder.castView(view, R.id.fragment_exchange, "field 'fragment_exchange'");
    view = finder.findRequiredView(source, R.id.btn_exchange, "field 'btn_exchange'");
    target.btn_exchange = finder.castView(view, R.id.btn_exchange, "field 'btn_exchange'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
  }

  /**
   * Dropping the references lets the old view tree go once the fragment is unbound.
   */
  @Override public void unbind(T target) {
    target.fragment_exchange = null;
    target.btn_exchange = null;
    target.fl_loading = null;
    target.ll_loading = null;
  }
}
