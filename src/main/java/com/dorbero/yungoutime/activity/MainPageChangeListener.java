/*
 * Keeps MainActivity's tab bar in step with its ViewPager and loads data for the fragment on each
 * newly selected page.
 */
package com.dorbero.yungoutime.activity;

import android.support.v4.view.ViewPager;

class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The tab index and the fragment index both come from position, so tabs, pages and
        // fragments must share one order.
        activity.tabSwitcher.selectTabAt(position);
        activity.fragments.get(position).loadData();
    }
}
