/*
 * Caches the name and count text views of a balance row, looked up once by id so the adapter can
 * set them directly on each bind.
 */
package com.dorbero.yungoutime.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter.HeaderFooterViewHolder;

public class BalanceViewHolder extends HeaderFooterViewHolder
{
    public TextView nameView, countView;

    public BalanceViewHolder(View itemView)
    {
        super(itemView);
        nameView = itemView.findViewById(R.id.item_balance_name_tv);
        countView = itemView.findViewById(R.id.goods_count_tv);
    }
}
