package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.R;

/**
 * Attaches the views of MoreActivity to its fields and detaches them again. bind finds each
 * required view by id in source, casts it to the field's type and stores it on the target, failing
 * with the field name if the view is missing. unbind sets the same four fields back to null.
 */
public class MoreActivity$$ViewBinder<T extends com.dorbero.yungoutime.activity.MoreActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    view = finder.findRequiredView(source, R.id.more_rv, "field 'more_rv'");
    target.more_rv = finder.castView(view, R.id.more_rv, "field 'more_rv'");
  }

  /**
   * Must clear every field that bind assigns; the two lists have to stay in step.
   */
  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.fl_loading = null;
    target.ll_loading = null;
    target.more_rv = null;
  }
}
