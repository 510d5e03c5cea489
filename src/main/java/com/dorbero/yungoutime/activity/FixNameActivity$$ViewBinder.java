/*
 * Connects FixNameActivity's three annotated view fields to the views found in source, and clears
 * them again. bind requires each id to be present, casts the view to the field's type and assigns
 * it directly, so the fields must be visible within this package. unbind nulls the same three
 * fields.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class FixNameActivity$$ViewBinder<T extends FixNameActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a wrong view type makes the finder throw, naming the field from the quoted
   * text.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.activity_set_name_et, "field 'activity_set_name_et'");
    target.activity_set_name_et = finder.castView(view, R.id.activity_set_name_et, "field 'activity_set_name_et'");
    view = finder.findRequiredView(source, R.id.save_btn, "field 'save_btn'");
    target.save_btn = finder.castView(view, R.id.save_btn, "field 'save_btn'");
  }

  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.activity_set_name_et = null;
    target.save_btn = null;
  }
}
