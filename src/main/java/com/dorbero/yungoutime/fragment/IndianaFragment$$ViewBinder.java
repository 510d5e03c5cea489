/*
 * Connects IndianaFragment to its layout. bind finds the product list, refresh layout and title
 * bar by id in the source and casts each to its field's type, failing with the quoted field name
 * if an id is missing, and unbind nulls the same three fields.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class IndianaFragment$$ViewBinder<T extends IndianaFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_product, "field 'rv_product'");
    target.rv_product = finder.castView(view, R.id.rv_product, "field 'rv_product'");
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
    target.srl_refresh = finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rl_title'");
    target.rl_title = finder.castView(view, R.id.rl_title, "field 'rl_title'");
  }

  @Override public void unbind(T target) {
    target.rv_product = null;
    target.srl_refresh = null;
    target.rl_title = null;
  }
}
