/*
 * Confirm handler for a ConfirmDialog on the personal settings screen; confirming calls the
 * activity's loadBindInfo.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.ConfirmDialog;

class PersonConfirmListener implements ConfirmDialog.ConfirmListener {
    final PersonSetCenterActivity activity;

    PersonConfirmListener(PersonSetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View v) {
        activity.loadBindInfo();
    }
}
