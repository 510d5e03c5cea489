/*
 * Caches the views of a goods participation row: the goods image and name, the join time, a date
 * text, the join count and the all-needs text. Each is looked up once by id in the constructor,
 * and the adapter then sets them through the public fields.
 */
package com.dorbero.yungoutime.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter.HeaderFooterViewHolder;

public class GoodsJoinViewHolder extends HeaderFooterViewHolder
{
    public TextView joinTimeView, dataView, joinTimesView,allNeedsView,nameView;
    public ImageView imageView;

    public GoodsJoinViewHolder(View itemView)
    {
        super(itemView);
        joinTimeView = itemView.findViewById(R.id.goods_join_time_tv);
        dataView = itemView.findViewById(R.id.goods_data_tv);
        joinTimesView = itemView.findViewById(R.id.goods_join_times_tv);
        allNeedsView= itemView.findViewById(R.id.item_more_join_all_needs_tv);
        nameView= itemView.findViewById(R.id.goods_name_tv);
        imageView = itemView.findViewById(R.id.goods_image_iv);

    }
}
