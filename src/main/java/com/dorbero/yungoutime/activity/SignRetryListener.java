/*
 * When the sign dialog's close button is tapped, SignEveryDayActivity requests its sign-in info
 * again through requestSignInfo.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.SignDialog;

class SignRetryListener implements SignDialog.OnSignCloseListener {

    SignEveryDayActivity activity;

    SignRetryListener(SignEveryDayActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onSignCloseClick(View v) {
        activity.requestSignInfo();
    }

}
