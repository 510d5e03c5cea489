/*
 * Buy-button click handler for the going list. It opens GoodsDetailActivity with the goods id as
 * "id" and "IndianaRecordGoingFragment" as "jumpBeforePage". The Intent is built on the
 * application context, but the activity is started through the owning GoingAdapter's context.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.utils.AppContext;

class GoingItemClickListener implements View.OnClickListener {

    final GoingAdapter owner;
    final String goodsId;

    GoingItemClickListener(GoingAdapter owner, String goodsId) {
        this.owner = owner;
        this.goodsId = goodsId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(AppContext.getContext(), GoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", goodsId);
        bundle.putString("jumpBeforePage", "IndianaRecordGoingFragment");
        intent.putExtras(bundle);
        owner.context.startActivity(intent);
    }
}
