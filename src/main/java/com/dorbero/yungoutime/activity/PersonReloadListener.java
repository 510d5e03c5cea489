/*
 * Reload handler for the personal settings loading pager; a reload click requests the member info
 * again through loadMemberInfo.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.LoadingPager;

class PersonReloadListener implements LoadingPager.OnReloadListener {
    final PersonSetCenterActivity activity;

    PersonReloadListener(PersonSetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReloadClick(View v) {
        activity.loadMemberInfo();
    }
}
