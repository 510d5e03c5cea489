/*
 * Confirm handler for a withdrawal: once the user confirms, it submits the selected account's id
 * and type together with the text captured when the dialog was built.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.ConfirmDialog;

//二次确认弹窗后续执行的逻辑
class GetMoneySubmitListener implements ConfirmDialog.ConfirmListener{

    final GetMoneyActivity activity;

    final String text;
    GetMoneySubmitListener(GetMoneyActivity b,String text){
        this.activity=b;
        this.text = text;
    }

    @Override
    public void onConfirm(View v) {
        activity.submitWithdraw(activity.selectedAccount.getId(), activity.selectedAccount.getType(),text);
    }
}
