/*
 * On click, moves the strip's ViewPager to the tab index captured when the listener was created.
 */
package com.dorbero.yungoutime.widget;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final PagerSlidingTabStrip strip;
    final int index;

    TabClickListener(PagerSlidingTabStrip strip, int index) {
        this.strip = strip;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        strip.viewPager.setCurrentItem(index);
    }
}
