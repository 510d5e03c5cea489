/*
 * View.OnClickListener that opens GoodsDetailActivity for one goods id. It puts the id under "id"
 * and "IndianaRecordAllFragment" under "jumpBeforePage" in a Bundle. It then starts the activity
 * with the context field of the owning IndianaRecordAdapter2, while the Intent itself is built on
 * AppContext.getContext().
 */
package com.dorbero.yungoutime.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.utils.AppContext;

class RecordAllItemClickAction implements View.OnClickListener {

    final IndianaRecordAdapter2 owner;
    final String goodsId;

    RecordAllItemClickAction(IndianaRecordAdapter2 owner, String goodsId) {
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
