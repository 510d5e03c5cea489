/*
 * Confirm listener for a ConfirmDialog: on confirm, it calls pay() on the activity held by the
 * given PayButtonListener.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.ConfirmDialog;

class SecondDialogClickListener implements ConfirmDialog.ConfirmListener {
    final PayButtonListener activity;

    SecondDialogClickListener(PayButtonListener activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View v) {
        activity.activity.pay();
    }
}
