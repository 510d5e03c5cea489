/*
 * Attaches the views of MineCenterActivity to its fields and detaches them again. bind looks up
 * each required view by id in source, casts it to the field's type and stores it on the target;
 * the string names the field in the error raised when the view is missing. unbind clears the same
 * five fields so the views are no longer held.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.R;

public class MineCenterActivity$$ViewBinder<T extends com.dorbero.yungoutime.activity.MineCenterActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * The lookups run in field order; if any id is absent from the inflated layout, the fields after
   * it are never set.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tv_username'");
    target.tv_username = finder.castView(view, R.id.tv_username, "field 'tv_username'");
    view = finder.findRequiredView(source, R.id.iv_header, "field 'iv_header'");
    target.iv_header = finder.castView(view, R.id.iv_header, "field 'iv_header'");
  }

  /**
   * Sets to null exactly the fields that bind filled, so it must be kept in step with bind
   * whenever a field is added.
   */
  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.tabs = null;
    target.viewpager = null;
    target.tv_username = null;
    target.iv_header = null;
  }
}
