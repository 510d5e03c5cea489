/*
 * Holds a single text view, text_name, found once in the constructor so the adapter can set the
 * row's name directly.
 */
package com.dorbero.yungoutime.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter.HeaderFooterViewHolder;

public class NameViewHolder extends HeaderFooterViewHolder
{
    public TextView nameView;

    public NameViewHolder(View itemView)
    {
        super(itemView);
        nameView = itemView.findViewById(R.id.text_name);
    }
}
