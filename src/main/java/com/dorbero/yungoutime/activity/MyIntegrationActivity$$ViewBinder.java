/*
 * Attaches the views of MyIntegrationActivity to its fields and detaches them again. bind finds
 * each required view by id in source, casts it into the matching field and reports the named field
 * if the view is absent. unbind clears the five fields that bind set, so it must change whenever
 * bind does.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.R;

public class MyIntegrationActivity$$ViewBinder<T extends com.dorbero.yungoutime.activity.MyIntegrationActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Looks up the back row, list, loading containers and refresh layout one by one; a failure stops
   * binding at that view.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.activity_my_integration_rv, "field 'activity_my_integration_rv'");
    target.activity_my_integration_rv = finder.castView(view, R.id.activity_my_integration_rv, "field 'activity_my_integration_rv'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
    target.srl_refresh = finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
  }

  /**
   * Nulls the same five fields that bind assigns.
   */
  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.activity_my_integration_rv = null;
    target.fl_loading = null;
    target.ll_loading = null;
    target.srl_refresh = null;
  }
}
