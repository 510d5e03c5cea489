/*
 * Click handler that calls NewPackageActivity's loadPackageData on every tap, so repeated taps
 * issue repeated requests.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

class NewPackageClickListener implements View.OnClickListener {
    final NewPackageActivity activity;

    NewPackageClickListener(NewPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadPackageData();
    }
}
