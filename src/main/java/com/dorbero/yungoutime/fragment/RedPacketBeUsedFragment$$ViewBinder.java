/*
 * Fills the fragment's list, refresh layout and two loading-view fields from the inflated layout
 * by resource id, casting each view to its field type; unbind resets those four fields to null.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class RedPacketBeUsedFragment$$ViewBinder<T extends RedPacketBeUsedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found in source, naming the field with the quoted
    // text, so a layout missing any of these ids fails during bind rather than leaving a null
    // field behind.
    view = finder.findRequiredView(source, R.id.fragment_be_used_rv, "field 'fragment_be_used_rv'");
    target.fragment_be_used_rv = finder.castView(view, R.id.fragment_be_used_rv, "field 'fragment_be_used_rv'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
    target.srl_refresh = finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
  }

  @Override
  public void unbind(T target) {
    target.fragment_be_used_rv = null;
    target.fl_loading = null;
    target.ll_loading = null;
    target.srl_refresh = null;
  }
}
