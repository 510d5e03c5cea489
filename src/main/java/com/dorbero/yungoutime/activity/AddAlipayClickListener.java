/*
 * Reload listener for a LoadingPager that does not retry a load: a reload click closes the
 * AddAlipayActivity it holds, passing true.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.LoadingPager;

class AddAlipayClickListener implements LoadingPager.OnReloadListener {
    final AddAlipayActivity activity;

    AddAlipayClickListener(AddAlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReloadClick(View v) {
        activity.closeActivity(true);
    }
}
