/*
 * Reacts to a tap on a payment-method row. It marks the row selected in payWayAdapter and flips
 * the row's checkbox. It then stores the choice in the activity's useLostMoney, useShopCard and
 * payType fields, and PayButtonListener later reads payType.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;
import android.widget.CheckBox;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.model.PaywayModel;

class PayItemClickListener implements BaseRecyclerAdapter.ItemClickListener {
  final BalanceActivity activity;
  PayItemClickListener(BalanceActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(int position, Object o, View view) {
    activity.payWayAdapter.selectPosition(position);
    CheckBox cb = view.findViewById(R.id.item_pay_cb);
    // The checkbox is flipped before the switch below reads it, so isChecked already gives the new
    // state.
    cb.setChecked(!cb.isChecked());
    if (o != null && o instanceof PaywayModel.DataBean) {
      PaywayModel.DataBean dataBean = (PaywayModel.DataBean) o;
      if (dataBean != null) {
        int selected = -1;
        // Maps id "1", "2" and "3" to cases 0, 1 and 2; any other id leaves -1, and then no field
        // changes.
        switch (dataBean.getId()) {
          case "1":
            selected = 0;
            break;
          case "2":
            selected = 1;
            break;
          case "3":
            selected = 2;
            break;
        }
        switch (selected) {
          case 0:
            activity.useLostMoney = cb.isChecked();
            // For id "1", payType becomes 1 only while useShopCard is also true. Unticking in any
            // case leaves payType as it was.
            if (activity.useLostMoney && activity.useShopCard) {
              activity.payType = Integer.valueOf(dataBean.getId());
            }
            break;
          case 1:
            activity.useShopCard = cb.isChecked();
            if (activity.useShopCard) {
              activity.payType = Integer.valueOf(dataBean.getId());
            }
            break;
          case 2:
            activity.useShopCard = cb.isChecked();
            if (activity.useShopCard) {
              activity.payType = Integer.valueOf(dataBean.getId());
            }
            break;
        }
      }
    }
  }
}
