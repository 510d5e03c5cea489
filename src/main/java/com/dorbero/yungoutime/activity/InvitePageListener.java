/*
 * Loads data for the fragment on each newly selected ViewPager page of InviteActivity.
 */
package com.dorbero.yungoutime.activity;

import android.support.v4.view.ViewPager;

class InvitePageListener extends ViewPager.SimpleOnPageChangeListener {
    final InviteActivity activity;

    InvitePageListener(InviteActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // position is used as the index into fragments, so both must share one order.
        activity.fragments.get(position).loadData();
    }
}
