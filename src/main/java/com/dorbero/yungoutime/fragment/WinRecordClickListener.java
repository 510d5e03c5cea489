/*
 * Opens a screen for the tapped win record. When jumpBeforePage equals "ShareOrderActicity" it
 * opens PublishShareActivity with the record's order id. Otherwise it opens GoodsDetailActivity
 * with the record's issue and goods ids.
 */
package com.dorbero.yungoutime.fragment;

import android.os.Bundle;
import android.view.View;

import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.activity.PublishShareActivity;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.model.WinRecordModel;

class WinRecordClickListener implements BaseRecyclerAdapter.ItemClickListener {
    final WinRecordFragment fragment;

    WinRecordClickListener(WinRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int itemPosition, Object itemData, View clickView) {
        Bundle bundle = new Bundle();
        // itemPosition indexes records directly, and a null entry makes the tap do nothing.
        WinRecordModel.DataBean bean = fragment.records.get(itemPosition);
        if (bean != null) {
            // jumpBeforePage is dereferenced here, so it must be set before any tap.
            if (fragment.jumpBeforePage.equals("ShareOrderActicity")) {
                bundle.putString("order_id", bean.getOrder_id());
                // This launch passes true for both openActivity flags, while the detail launch
                // below passes true only for the last one.
                fragment.openActivity(PublishShareActivity.class, bundle, true, true);
            } else {
                String issue_id = bean.getIssue_id();
                String goods_id = bean.getGoods_id();
                bundle.putString("issue_id", issue_id);
                bundle.putString("id", goods_id);
                bundle.putString("jumpBeforePage", "LastAnnounceFragment");
                fragment.openActivity(GoodsDetailActivity.class, bundle, false, true);
            }
        }
    }
}
