package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.R;

/**
 * Binds the five views; findRequiredView fails with the quoted field name if the layout lacks one,
 * and castView fails if the view type differs.
 */
public class MoreJoinActivity$$ViewBinder<T extends com.dorbero.yungoutime.activity.MoreJoinActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.activity_more_join_rv, "field 'activity_more_join_rv'");
    target.activity_more_join_rv = finder.castView(view, R.id.activity_more_join_rv, "field 'activity_more_join_rv'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
    target.srl_refresh = finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
  }

  /**
   * Nulls every bound view so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.activity_more_join_rv = null;
    target.fl_loading = null;
    target.ll_loading = null;
    target.srl_refresh = null;
  }
}
