package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.ConfirmDialog;

class AddBankCardConfirmListener implements ConfirmDialog.ConfirmListener {
    final AddBankCardActivity activity;

    AddBankCardConfirmListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View v) {
        // Loading shows before submission. The field order (holder, bank, card number, area) must
        // match submitBankCard's parameters; the text is passed unchecked.
        activity.loadingHelper.showLoading();
        // 提交持卡人、银行、卡号和开户地区
        activity.submitBankCard(activity.activity_add_bank_name_et.getText().toString(),
                activity.activity_bank_name_tv.getText().toString(),
                activity.activity_add_bank_num_et.getText().toString(),
                activity.activity_bank_area_tv.getText().toString());
    }
}
