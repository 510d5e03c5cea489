/*
 * Click handler for the announcing list's buy button. It builds an Intent for GoodsDetailActivity
 * that carries the goods id under "id" and the source page label under "jumpBeforePage". It then
 * starts the activity through the owning adapter's context, not the application context used to
 * build the Intent.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.utils.AppContext;

class AnnouncingItemClickListener implements View.OnClickListener {

    final AnnouncingAdapter owner;
    final String goodsId;

    AnnouncingItemClickListener(AnnouncingAdapter owner, String goodsId) {
        this.owner = owner;
        this.goodsId = goodsId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(AppContext.getContext(), GoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", goodsId);
        bundle.putString("jumpBeforePage", "IndianaRecordAnnounceingFragment");
        intent.putExtras(bundle);
        owner.context.startActivity(intent);
    }
}
