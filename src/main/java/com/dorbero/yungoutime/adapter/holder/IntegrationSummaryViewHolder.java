/*
 * Caches a summary row's come-from, two date and integration texts. The come-from view shares its
 * id with IntegrationRecordViewHolder, but the other three are read from different ids.
 */
package com.dorbero.yungoutime.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter.HeaderFooterViewHolder;

public class IntegrationSummaryViewHolder extends HeaderFooterViewHolder {

    public TextView comeFromView, topDataView, btnDataView, integrationView;

    public IntegrationSummaryViewHolder(View itemView) {
        super(itemView);
        comeFromView = itemView.findViewById(R.id.item_my_integration_come_from_tv);
        topDataView = itemView.findViewById(R.id.data_top_tv);
        btnDataView = itemView.findViewById(R.id.data_btn_tv);
        integrationView = itemView.findViewById(R.id.integration_tv);
    }
}
