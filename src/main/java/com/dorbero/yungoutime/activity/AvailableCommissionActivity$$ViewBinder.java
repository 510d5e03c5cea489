/*
 * Attaches AvailableCommissionActivity's back button, tab strip, pager and right-hand text view to
 * its layout with ButterKnife. bind looks up each required ID in source, casts it to the field's
 * type and assigns it on target. unbind sets all four fields back to null.
 */
package com.dorbero.yungoutime.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.widget.PagerSlidingTabStrip;

public class AvailableCommissionActivity$$ViewBinder<T extends AvailableCommissionActivity> implements ButterKnife.ViewBinder<T> {

    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ll_cancle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'"), R.id.ll_cancle, "field 'll_cancle'");
        target.tabs = (PagerSlidingTabStrip) finder.castView((View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
        target.viewpager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
        target.tv_right = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'"), R.id.tv_right, "field 'tv_right'");
    }

    /**
     * After this runs, none of the four views may be used until bind runs again.
     */
    @Override public void unbind(T target) {
        target.ll_cancle = null;
        target.tabs = null;
        target.viewpager = null;
        target.tv_right = null;
    }
}
