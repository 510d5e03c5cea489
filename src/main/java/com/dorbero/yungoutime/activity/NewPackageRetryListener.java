/*
 * Handles a NewPackDialog close click by calling closeActivity(true) on NewPackageActivity, so
 * closing the dialog ends in the activity's own close helper.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.NewPackDialog;

class NewPackageRetryListener implements NewPackDialog.OnDialogCloseListener {
    final NewPackageActivity activity;

    NewPackageRetryListener(NewPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseClick(View view) {
        activity.closeActivity(true);
    }
}
