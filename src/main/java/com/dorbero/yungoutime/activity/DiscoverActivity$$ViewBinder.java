/*
 * Binds the five clickable rows of DiscoverActivity to its fields and clears them in unbind.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.R;

public class DiscoverActivity$$ViewBinder<T extends DiscoverActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each row must exist under its id and be castable to the field's LinearLayout type; otherwise
   * findRequiredView or castView throws and the later rows stay unbound.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.ll_past_indiana, "field 'll_past_indiana'");
    target.ll_past_indiana = finder.castView(view, R.id.ll_past_indiana, "field 'll_past_indiana'");
    view = finder.findRequiredView(source, R.id.ll_video, "field 'll_video'");
    target.ll_video = finder.castView(view, R.id.ll_video, "field 'll_video'");
    view = finder.findRequiredView(source, R.id.ll_parter, "field 'll_parter'");
    target.ll_parter = finder.castView(view, R.id.ll_parter, "field 'll_parter'");
    view = finder.findRequiredView(source, R.id.ll_invite, "field 'll_invite'");
    target.ll_invite = finder.castView(view, R.id.ll_invite, "field 'll_invite'");
  }

  /**
   * Setting the fields to null lets the activity drop its row references after unbinding.
   */
  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.ll_past_indiana = null;
    target.ll_video = null;
    target.ll_parter = null;
    target.ll_invite = null;
  }
}
