/*
 * Binds GuideActivity's pager, dot container, selected dot and start button by id, and nulls all
 * four in unbind.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mPager = finder.castView((View) finder.findRequiredView(source, R.id.guide_pager, "field 'mPager'"), R.id.guide_pager, "field 'mPager'");
        target.mPointContainer = finder.castView((View) finder.findRequiredView(source, R.id.gudie_point_container, "field 'mPointContainer'"), R.id.gudie_point_container, "field 'mPointContainer'");
        // mSeletedPoint is declared as a plain View, so the found view is assigned directly
        // without castView.
        target.mSeletedPoint = finder.findRequiredView(source, R.id.guide_point_selected, "field 'mSeletedPoint'");
        target.mBtnStart = finder.castView((View) finder.findRequiredView(source, R.id.guide_btn_start, "field 'mBtnStart'"), R.id.guide_btn_start, "field 'mBtnStart'");
    }

    @Override
    public void unbind(T target) {
        target.mPager = null;
        target.mPointContainer = null;
        target.mSeletedPoint = null;
        target.mBtnStart = null;
    }
}
