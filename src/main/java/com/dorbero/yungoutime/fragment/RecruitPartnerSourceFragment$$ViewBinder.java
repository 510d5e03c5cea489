/*
 * Copies four views out of the inflated layout into the fragment's package-private fields, finding
 * each by resource id and casting it to the field's declared type. unbind sets the same four
 * fields back to null.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class RecruitPartnerSourceFragment$$ViewBinder<T extends RecruitPartnerSourceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field in that error, so a layout missing any of these ids fails here rather than later on a
    // null field.
    view = finder.findRequiredView(source, R.id.rv_refresh, "field 'rv_refresh'");
    target.rv_refresh = finder.castView(view, R.id.rv_refresh, "field 'rv_refresh'");
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
    target.srl_refresh = finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
  }

  @Override
  public void unbind(T target) {
    target.rv_refresh = null;
    target.srl_refresh = null;
    target.fl_loading = null;
    target.ll_loading = null;
  }
}
