/*
 * Holds a row made of a CircleImageView avatar and a title text, both found by id once in the
 * constructor, so the adapter can fill them on every bind.
 */
package com.dorbero.yungoutime.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter.HeaderFooterViewHolder;
import com.dorbero.yungoutime.widget.CircleImageView;

public class CircleImageViewHolder extends HeaderFooterViewHolder
{
    public CircleImageView avatarView;

    public TextView titleView;


    public CircleImageViewHolder(View itemView)
    {
        super(itemView);
        avatarView = itemView.findViewById(R.id.iv_middle_nav);
        titleView = itemView.findViewById(R.id.tv_middle_nav);

    }
}
