/*
 * Handles the pay button by choosing which confirm dialog to open from the total text, the
 * activity's payType and the two checkboxes. Each dialog uses the same four string resources and
 * differs only in the listener it gets, which receives this object.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.ConfirmDialog;

class PayButtonListener implements View.OnClickListener {
  final BalanceActivity activity;
  PayButtonListener(BalanceActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    boolean isShopCardChecked = activity.shopcard_pay_cb.isChecked();
    boolean isLostMoneyChecked = activity.lostmoney_pay_cb.isChecked();
    // The text must equal "0" exactly, so a total shown as "0.0" takes the non-zero path.
    if (!activity.all_money_tv.getText().equals("0")) {
      if (activity.payType == 0) {
        // With payType 0 a dialog opens only once a checkbox is ticked; otherwise a toast asks the
        // user to pick a method.
        if (isShopCardChecked || isLostMoneyChecked) {
          new ConfirmDialog(activity, R.string.sure_delete_02, R.string.sure_pay,
              R.string.sure_delete_04, R.string.sure_delete_03, new SecondDialogClickListener(this)).show();
        } else {
          ToastUtil.showToast(AppContext.getContext(), "请选择一种支付方式");
        }
      } else {
        new ConfirmDialog(activity, R.string.sure_delete_02, R.string.sure_pay, R.string.sure_delete_04,
            R.string.sure_delete_03, new FirstDialogClickListener(this)).show();
      }
    } else {
      new ConfirmDialog(activity, R.string.sure_delete_02, R.string.sure_pay, R.string.sure_delete_04,
          R.string.sure_delete_03, new ThirdDialogClickListener(this)).show();
    }
  }
}
