/*
 * OK-button handler for the recharge-success dialog. It reaches the activity through the
 * RechargeCallback that built it, dismisses the dialog stored there, and opens MainActivity with
 * "index" set to MineFragment.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.view.View;

import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.widget.LoadingDialog;

class RechargeDialogListener implements LoadingDialog.OkDialogListener {

    RechargeCallback parent;

    RechargeDialogListener(RechargeCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.loadingDialog.dismiss();
        Intent intent = new Intent(AppContext.getContext(), MainActivity.class);
        intent.putExtra("index", "MineFragment");
        parent.activity.startActivity(intent);
    }

}
