/*
 * Click handler for SplashActivity. Any click on the view it is attached to moves on through
 * navigateToNext.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

class SplashClickListener implements View.OnClickListener {

    SplashActivity activity;

    SplashClickListener(SplashActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        activity.navigateToNext();

    }


}
