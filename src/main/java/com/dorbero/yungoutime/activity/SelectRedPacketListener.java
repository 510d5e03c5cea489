/*
 * Sets all_money_tv back to totalPrice unless totalPrice is -1, then opens SeleteRedPacketActicity
 * for a result with request code 100.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

class SelectRedPacketListener implements View.OnClickListener {
  final BalanceActivity activity;
  SelectRedPacketListener(BalanceActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    if (activity.totalPrice != -1) {
      activity.all_money_tv.setText(activity.totalPrice + "");
    }
    activity.openActivityForResult(SeleteRedPacketActicity.class, false, true, 100);
  }
}
