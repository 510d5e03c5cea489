/*
 * Opens DetailJoinActivity for a tapped row of MoreJoinActivity, passing the member id and that
 * order's fields in a Bundle.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.view.View;

import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.model.MoreOrderModel;

class MoreJoinItemClickListener implements BaseRecyclerAdapter.ItemClickListener {
    final MoreJoinActivity activity;

    MoreJoinItemClickListener(MoreJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int i, Object o, View view) {
        // The adapter position i is used directly as the index into orderList, so the list must
        // hold the adapter's rows in the same order.
        MoreOrderModel.DataBean dataBean = activity.orderList
                .get(i);
        // A null entry is skipped and nothing opens.
        if (dataBean != null) {
            Bundle bun = new Bundle();
            // The keys are exact strings, get prefixes included; any reader of this Bundle has to
            // use the same spelling.
            bun.putString("member_id", activity.memberId);
            bun.putString("order_many_id", dataBean.getId());
            bun.putString("getGoods_name", dataBean.getGoods_name());
            bun.putString("getGoods_img", dataBean.getGoods_img());
            bun.putString("getPerson_time", dataBean.getPerson_time());
            bun.putString("getPay_time", dataBean.getPay_time());
            bun.putString("getBuy_count", dataBean.getBuy_count());
            bun.putString("getBuy_issue", dataBean.getBuy_issue());
            activity.openActivity(DetailJoinActivity.class, bun, false, true);
        }
    }
}
