/*
 * Checked-change listener for NowRechargeActivity's pay option buttons. Every change hides the
 * keyboard. A button that becomes checked writes its type string, parsed as an integer, into
 * payType.
 */
package com.dorbero.yungoutime.activity;

import android.widget.CompoundButton;

import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.KeyboardUtil;

class NowRechargeCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final NowRechargeActivity activity;
    final String type;

    NowRechargeCheckedListener(NowRechargeActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        KeyboardUtil.hideKeyboard(AppContext.getContext(), compoundButton);
        // Unchecking is ignored, so payType keeps the value of the last checked button.
        if (isChecked){

            // Integer.valueOf throws NumberFormatException unless type is a decimal integer
            // string; for example, "2" gives 2.
            activity.payType = Integer.valueOf(type);
        }
    }
}
