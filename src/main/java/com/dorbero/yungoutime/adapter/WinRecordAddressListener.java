/*
 * Handles the confirm-address button of a winning record. For goods type "0" it opens
 * SureAddressActivity with the order id, total price and row position. For any other type it opens
 * AddresActicity with the current member id, the order id and the position.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dorbero.yungoutime.activity.AddresActicity;
import com.dorbero.yungoutime.activity.SureAddressActivity;
import com.dorbero.yungoutime.model.WinRecordModel;
import com.dorbero.yungoutime.utils.Config;

class WinRecordAddressListener implements View.OnClickListener {
    final WinRecordAdapter adapter;
    final WinRecordModel.DataBean item;
    final String goodsType;
    final int position;

    WinRecordAddressListener(WinRecordAdapter adapter, WinRecordModel.DataBean item, String goodsType, int position) {
        this.adapter = adapter;
        this.item = item;
        this.goodsType = goodsType;
        this.position = position;
    }

    public void onClick(View v) {
        Intent intent;
        String orderID = item.getOrder_id();

        // Only the exact string "0" takes the first branch; every other goods type goes to the
        // address screen.
        if (goodsType.equals("0")) {
            intent = new Intent(this.adapter.context, SureAddressActivity.class);
            intent.putExtra("state", 1);

            // Optional extras are added only when non-empty, so the target screen sees them as
            // absent rather than blank.
            if (!TextUtils.isEmpty(orderID)) {
                intent.putExtra("order_id", orderID);
            }

            String totalPrice = item.getTotal_price();//商品的总价
            if (!TextUtils.isEmpty(totalPrice)) {
                intent.putExtra("total_price", totalPrice);
            }

            // The row position is passed to the opened screen along with the state value 1.
            intent.putExtra("position", position);
            this.adapter.context.startActivity(intent);
        }else {
            intent = new Intent(this.adapter.context, AddresActicity.class);
            intent.putExtra("state", 1);
            // Config.memberId is read when the button is clicked, not when the row was bound.
            intent.putExtra("member_id", Config.memberId);
            if (!TextUtils.isEmpty(orderID)) {
                intent.putExtra("order_id", orderID);
            }

            intent.putExtra("position", position);
            this.adapter.context.startActivity(intent);
        }
    }
}
