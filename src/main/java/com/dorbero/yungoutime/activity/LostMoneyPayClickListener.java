/*
 * Click handler that hands lostmoney_pay_cb to the activity's dataBinder to toggle; it keeps no
 * state of its own.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

class LostMoneyPayClickListener implements View.OnClickListener {
  final BalanceActivity activity;
  LostMoneyPayClickListener(BalanceActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.dataBinder.toggleCheckBox(activity.lostmoney_pay_cb);
  }
}
