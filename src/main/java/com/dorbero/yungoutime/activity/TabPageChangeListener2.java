/*
 * Page listener for RecruitPartnerActivity's ViewPager: each selection calls loadData on the
 * fragment at that index, including pages that were shown before.
 */
package com.dorbero.yungoutime.activity;

import android.support.v4.view.ViewPager;

import com.dorbero.yungoutime.base.BaseFragment;

class TabPageChangeListener2 extends ViewPager.SimpleOnPageChangeListener {
    final RecruitPartnerActivity activity;

    TabPageChangeListener2(RecruitPartnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        BaseFragment baseFragment = activity.fragments.get(position);
        baseFragment.loadData(); // 每个fragment都要加载,
    }
}
