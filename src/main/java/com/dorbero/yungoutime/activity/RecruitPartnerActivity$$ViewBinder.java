/*
 * Binds the back row, the right-hand title text, the tab strip and the ViewPager of
 * RecruitPartnerActivity to its fields, and unbind resets all four to null. findRequiredView
 * throws if the inflated layout lacks an id, so these four ids must stay in the activity's layout.
 * castView converts each found view to the field's declared type.
 */
package com.dorbero.yungoutime.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.widget.PagerSlidingTabStrip;

public class RecruitPartnerActivity$$ViewBinder<T extends RecruitPartnerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'");
    target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  /**
   * Once this runs, any later access to these fields gives null.
   */
  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.tv_right = null;
    target.tabs = null;
    target.viewpager = null;
  }
}
