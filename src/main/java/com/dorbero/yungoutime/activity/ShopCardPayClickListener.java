/*
 * Click handler that hands shopcard_pay_cb to the activity's dataBinder to toggle;
 * PayButtonListener reads its checked state.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

class ShopCardPayClickListener implements View.OnClickListener {
  final BalanceActivity activity;
  ShopCardPayClickListener(BalanceActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.dataBinder.toggleCheckBox(activity.shopcard_pay_cb);
  }
}
