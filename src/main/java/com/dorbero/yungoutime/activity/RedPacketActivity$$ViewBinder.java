/*
 * Binds RedPacketActivity's back row, tab strip and ViewPager to its fields by id, and clears them
 * in unbind. Each lookup throws if the id is missing from source, so binding must follow
 * setContentView with a layout that has all three ids.
 */
package com.dorbero.yungoutime.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.widget.PagerSlidingTabStrip;

public class RedPacketActivity$$ViewBinder<T extends RedPacketActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.activity_red_tabs, "field 'activity_red_tabs'");
    target.activity_red_tabs = finder.castView(view, R.id.activity_red_tabs, "field 'activity_red_tabs'");
    view = finder.findRequiredView(source, R.id.activity_red_viewpager, "field 'activity_red_viewpager'");
    target.activity_red_viewpager = finder.castView(view, R.id.activity_red_viewpager, "field 'activity_red_viewpager'");
  }

  /**
   * Nulls the same three fields that bind set.
   */
  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.activity_red_tabs = null;
    target.activity_red_viewpager = null;
  }
}
