/*
 * Reload handler for the address edit page; any reload click closes the activity through
 * closeActivity(true), with no new request.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.LoadingPager;

class FixAddressConfirmListener implements LoadingPager.OnReloadListener {

    final FixAddressActivity activity;

    FixAddressConfirmListener(FixAddressActivity m)
    {
	activity = m;

    }

    @Override
    public void onReloadClick(View v) {
		activity.closeActivity(true);
    }
}
