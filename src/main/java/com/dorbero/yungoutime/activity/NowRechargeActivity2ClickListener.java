/*
 * Dismisses NowRechargeActivity2's input dialog and restores an earlier choice if one exists. It
 * clears the second radio row and re-checks the button whose id is in selectedId.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;
import android.widget.RadioButton;

class NowRechargeActivity2ClickListener implements View.OnClickListener {

    final NowRechargeActivity2 activity;

    NowRechargeActivity2ClickListener(NowRechargeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.inputDialog.dismiss();
        if (activity.selectedId > -1) {
            activity.rg_second_line.clearCheck();
            // updating is cleared before setChecked, which fires the button's checked-change
            // listener, so that listener sees it as false.
            activity.updating = false;
            ((RadioButton) activity.findViewById(activity.selectedId)).setChecked(true);
        }

    }
}
