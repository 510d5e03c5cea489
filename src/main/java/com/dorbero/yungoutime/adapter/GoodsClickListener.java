/*
 * Opens the goods detail screen for one goods id when a drawn-record row's buy button is tapped,
 * passing the id and a fixed source-page tag in the intent extras.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.utils.AppContext;

class GoodsClickListener implements View.OnClickListener {
    final IndianaRecordAdapter adapter;
    final String goodsId;

    GoodsClickListener(IndianaRecordAdapter adapter, String goodsId) {
        this.adapter = adapter;
        this.goodsId = goodsId;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(AppContext.getContext(),GoodsDetailActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("id",goodsId);
        mBundle.putString("jumpBeforePage","IndianaRecordHasAnnounceFragment");
        intent.putExtras(mBundle);
        // The intent is built with the application context but started through the adapter's
        // context.
        adapter.context.startActivity(intent);
    }
}
