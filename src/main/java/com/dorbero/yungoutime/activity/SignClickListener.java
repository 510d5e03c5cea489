/*
 * Reload handler for SignEveryDayActivity's loading pager. Any reload tap requests the sign-in
 * info again through requestSignInfo.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.LoadingPager;

class SignClickListener implements LoadingPager.OnReloadListener {

    SignEveryDayActivity activity;

    SignClickListener(SignEveryDayActivity activity) {
        this.activity = activity;

    }

    @Override

    public void onReloadClick(View v) {
        activity.requestSignInfo();
    }

}
