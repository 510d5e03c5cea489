/*
 * Click handler for a winning record's logistics button that opens LogisticsActivity, passing the
 * record's order id when it has one.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dorbero.yungoutime.activity.LogisticsActivity;
import com.dorbero.yungoutime.model.WinRecordModel;

class WinRecordLogisticsListener implements View.OnClickListener {
    final WinRecordAdapter adapter;
    final WinRecordModel.DataBean item;

    WinRecordLogisticsListener(WinRecordAdapter adapter, WinRecordModel.DataBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, LogisticsActivity.class);
        String orderID = this.item.getOrder_id();

        // Without an order id the activity still starts, just with no order_id extra.
        if (!TextUtils.isEmpty(orderID)) {
            intent.putExtra("order_id", orderID);
        }

        this.adapter.context.startActivity(intent);
    }
}
