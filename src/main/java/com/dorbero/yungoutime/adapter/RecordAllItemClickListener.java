/*
 * Opens the goods detail screen when its view is clicked. The Intent targets GoodsDetailActivity
 * with extras "id" set to the stored goods id and "jumpBeforePage" set to
 * "IndianaRecordAllFragment". startActivity is called on the owning IndianaRecordAdapter2's
 * context field.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.utils.AppContext;

class RecordAllItemClickListener implements View.OnClickListener {

    final IndianaRecordAdapter2 owner;
    final String goodsId;

    RecordAllItemClickListener(IndianaRecordAdapter2 owner, String goodsId) {
        this.owner = owner;
        this.goodsId = goodsId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(AppContext.getContext(), GoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", goodsId);
        bundle.putString("jumpBeforePage", "IndianaRecordAllFragment");
        intent.putExtras(bundle);
        owner.context.startActivity(intent);
    }
}
