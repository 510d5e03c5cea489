/*
 * When AvailableCommissionActivity's pager settles on a page, the fragment at the same index in
 * its fragments list is told to load its data. Returning to an earlier page calls loadData again.
 */
package com.dorbero.yungoutime.activity;

import android.support.v4.view.ViewPager;

import com.dorbero.yungoutime.base.BaseFragment;

class CommissionPageListener extends ViewPager.SimpleOnPageChangeListener {

    AvailableCommissionActivity activity;

    CommissionPageListener(AvailableCommissionActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        BaseFragment fragment = activity.fragments.get(position);
        fragment.loadData();
    }

}
