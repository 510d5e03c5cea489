/*
 * Opens the goods detail screen for a tapped record. When the adapter hands over an
 * IndianaRecordModel.DataBean, its goods id is sent as "id" with jumpBeforePage set to
 * "IndianaRecordPresenter", and the activity starts through the presenter's context.
 */
package com.dorbero.yungoutime.contract.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.model.IndianaRecordModel;
import com.dorbero.yungoutime.utils.AppContext;

class RecordItemClickListener implements BaseRecyclerAdapter.ItemClickListener {

    final IndianaRecordPresenter presenter;

    RecordItemClickListener(IndianaRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int position, Object data, View v) {
        // Any other type of data is ignored; instanceof is already false for null.
        if (data != null && data instanceof IndianaRecordModel.DataBean) {
            IndianaRecordModel.DataBean item = (IndianaRecordModel.DataBean) data;
            if (item != null) {
                String goods_id = item.getGoods_id();
                //跳转到详情页面
                Intent detailIntent = new Intent(AppContext.getContext(), GoodsDetailActivity.class);
                Bundle data2 = new Bundle();
                // goods_id is passed as the model returns it, with no check for empty.
                data2.putString("id", goods_id);
                data2.putString("jumpBeforePage", "IndianaRecordPresenter");
                detailIntent.putExtras(data2);
                presenter.context.startActivity(detailIntent);
            }
        }
    }
}
