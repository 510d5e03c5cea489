/*
 * Caches the date, state and money text views of one row; the adapter writes them through these
 * public fields instead of searching the view tree on each bind.
 */
package com.dorbero.yungoutime.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter.HeaderFooterViewHolder;

public class DateStateViewHolder extends HeaderFooterViewHolder
{
    public TextView dateView, stateView, moneyView;

    public DateStateViewHolder(View itemView)
    {
        super(itemView);
        dateView = itemView.findViewById(R.id.date_tv);
        stateView = itemView.findViewById(R.id.state_tv);
        moneyView = itemView.findViewById(R.id.money_tv);
    }
}
