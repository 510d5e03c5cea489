/*
 * Click handler that only dismisses the FixedWidthNonCancelableDialog it was built with; onClick
 * does not use the stored MainActivity.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.FixedWidthNonCancelableDialog;

class MainDialogDismissListener implements View.OnClickListener {
    final FixedWidthNonCancelableDialog dialog;
    final MainActivity activity;

    MainDialogDismissListener(MainActivity activity,
                              FixedWidthNonCancelableDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Each listener dismisses exactly the dialog instance passed to its constructor.
        this.dialog.dismiss();
    }
}
