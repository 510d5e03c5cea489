/*
 * Caches four text views of an integration record row: the come-from text, topDataView,
 * boutDataView and the integration value. Each is found once by id, so binding writes to them
 * directly.
 */
package com.dorbero.yungoutime.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter.HeaderFooterViewHolder;

public class IntegrationRecordViewHolder extends HeaderFooterViewHolder {
    public TextView comeFromView, topDataView, boutDataView, integrationView;

    public IntegrationRecordViewHolder(View itemView) {
        super(itemView);
        comeFromView = itemView.findViewById(R.id.item_my_integration_come_from_tv);
        topDataView = itemView.findViewById(R.id.item_top_data_tv);
        boutDataView = itemView.findViewById(R.id.item_bout_data_tv);
        integrationView = itemView.findViewById(R.id.intergtation_tv);
    }
}
