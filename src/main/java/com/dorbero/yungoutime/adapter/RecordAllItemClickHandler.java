/*
 * Click handler holding an IndianaRecordAdapter2 and a goods id. On click it sends
 * GoodsDetailActivity a Bundle with the id as "id" and "IndianaRecordAllFragment" as
 * "jumpBeforePage". The start goes through the owner's context field, while the Intent is created
 * from the application context.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.utils.AppContext;

class RecordAllItemClickHandler implements View.OnClickListener {

    final IndianaRecordAdapter2 owner;
    final String goodsId;

    RecordAllItemClickHandler(IndianaRecordAdapter2 owner, String goodsId) {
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
