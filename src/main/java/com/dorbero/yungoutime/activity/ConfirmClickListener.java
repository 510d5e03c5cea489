/*
 * Confirm button of the custom-amount dialog in NowRechargeActivity2: a non-empty entry is copied
 * onto the rb_other option and the dialog closes, while an empty entry keeps the dialog open and
 * shows a prompt toast.
 */
package com.dorbero.yungoutime.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class ConfirmClickListener implements View.OnClickListener {
    final NowRechargeActivity2 activity;
    final EditText input;

    ConfirmClickListener(NowRechargeActivity2 activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        // Only emptiness is checked here; the text is not parsed as a number.
        if(!TextUtils.isEmpty(input.getText().toString())){
            activity.rb_other.setText(input.getText());
            activity.inputDialog.dismiss();
        }else{
            ToastUtil.showToast(AppContext.getContext(),R.string.dialog_nowrecharge_input_money_top_text);
        }
    }
}
