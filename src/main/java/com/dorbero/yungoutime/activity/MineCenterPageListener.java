/*
 * Loads data for the fragment on each newly selected ViewPager page of MineCenterActivity.
 */
package com.dorbero.yungoutime.activity;

import android.support.v4.view.ViewPager;

class MineCenterPageListener extends ViewPager.SimpleOnPageChangeListener {
    final MineCenterActivity activity;

    MineCenterPageListener(MineCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // position indexes fragments directly, so the list must match the page order.
        activity.fragments.get(position).loadData();
    }
}
