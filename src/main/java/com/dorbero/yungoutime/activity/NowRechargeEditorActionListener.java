/*
 * Hides the keyboard from NowRechargeActivity's et_other field when the IME Done action fires and
 * consumes only that action.
 */
package com.dorbero.yungoutime.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.KeyboardUtil;

class NowRechargeEditorActionListener implements TextView.OnEditorActionListener {

    final NowRechargeActivity activity;

    NowRechargeEditorActionListener(NowRechargeActivity activity) {
       this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId== EditorInfo.IME_ACTION_DONE){
            // The keyboard is hidden through et_other, not through the textView argument.
            KeyboardUtil.hideKeyboard(AppContext.getContext(),activity.et_other);
            return true;
        }
        // Returning false for any other action lets the TextView handle it as usual.
        return false;
    }
}
