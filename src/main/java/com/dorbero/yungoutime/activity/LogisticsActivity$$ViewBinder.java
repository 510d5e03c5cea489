/*
 * Connects LogisticsActivity's seven view fields to the views with matching IDs in the given
 * source, and clears them again. bind looks up each ID with findRequiredView, then casts it to the
 * field's type with castView. The quoted field description is what either call reports when an ID
 * is missing or the view has the wrong type. unbind sets the same seven fields back to null, so
 * the activity no longer holds the views.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class LogisticsActivity$$ViewBinder<T extends com.dorbero.yungoutime.activity.LogisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each find is followed at once by the cast into the
    // matching field.
    View view;
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.activity_logistics_rv, "field 'activity_logistics_rv'");
    target.activity_logistics_rv = finder.castView(view, R.id.activity_logistics_rv, "field 'activity_logistics_rv'");
    view = finder.findRequiredView(source, R.id.activity_logistics_iv, "field 'activity_logistics_iv'");
    target.activity_logistics_iv = finder.castView(view, R.id.activity_logistics_iv, "field 'activity_logistics_iv'");
    view = finder.findRequiredView(source, R.id.activity_logistics_number_tv, "field 'activity_logistics_number_tv'");
    target.activity_logistics_number_tv = finder.castView(view, R.id.activity_logistics_number_tv, "field 'activity_logistics_number_tv'");
    view = finder.findRequiredView(source, R.id.activity_logistics_name_tv, "field 'activity_logistics_name_tv'");
    target.activity_logistics_name_tv = finder.castView(view, R.id.activity_logistics_name_tv, "field 'activity_logistics_name_tv'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the fields in the same order bind assigned them; a field added to bind needs a
    // matching line here.
    target.fl_loading = null;
    target.ll_loading = null;
    target.ll_cancle = null;
    target.activity_logistics_rv = null;
    target.activity_logistics_iv = null;
    target.activity_logistics_number_tv = null;
    target.activity_logistics_name_tv = null;
  }
}
