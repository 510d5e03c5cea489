/*
 * Binds InviteActivity to its layout. bind looks up three required views in the source by resource
 * id, casts each to the type of its field and stores it on the target. unbind sets the same three
 * fields back to null.
 */
package com.dorbero.yungoutime.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.widget.PagerSlidingTabStrip;

public class InviteActivity$$ViewBinder<T extends InviteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.activity_invite_tabs, "field 'activity_invite_tabs'");
    target.activity_invite_tabs = finder.castView(view, R.id.activity_invite_tabs, "field 'activity_invite_tabs'");
    view = finder.findRequiredView(source, R.id.activity_invite_viewpager, "field 'activity_invite_viewpager'");
    target.activity_invite_viewpager = finder.castView(view, R.id.activity_invite_viewpager, "field 'activity_invite_viewpager'");
  }

  /**
   * Clears exactly the fields bind set, so the activity stops holding view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.activity_invite_tabs = null;
    target.activity_invite_viewpager = null;
  }
}
