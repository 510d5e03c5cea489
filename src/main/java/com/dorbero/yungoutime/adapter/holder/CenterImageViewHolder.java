/*
 * Caches one row's views: a large and a small center image, two plain View references (halfView
 * and lineView), and top and bottom message texts. Each is found once by id in the constructor and
 * exposed as a public field, so the adapter sets them on each bind without searching again.
 */
package com.dorbero.yungoutime.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter.HeaderFooterViewHolder;

public class CenterImageViewHolder extends HeaderFooterViewHolder
{

    public ImageView centerBigImage, centerSmallImage;
    public View halfView, lineView;
    public TextView topMsgView, bottomMsgView;

    public CenterImageViewHolder(View itemView)
    {
        super(itemView);
        centerBigImage = itemView.findViewById(R.id.center_big_iv);
        centerSmallImage = itemView.findViewById(R.id.center_small_iv);
        halfView=itemView.findViewById(R.id.half_view);
        lineView = itemView.findViewById(R.id.view_line);
        topMsgView = itemView.findViewById(R.id.top_msg_tv);
        bottomMsgView = itemView.findViewById(R.id.bottom_msg_tv);
    }
}
