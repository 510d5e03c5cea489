/*
 * Wraps a row that holds a single ImageView, found once by item_iv, so the adapter can load an
 * image into it on each bind.
 */
package com.dorbero.yungoutime.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter.HeaderFooterViewHolder;

public class ImageViewHolder extends HeaderFooterViewHolder
{
    public ImageView imageView;

    public ImageViewHolder(View itemView)
    {
        super(itemView);
        imageView = itemView.findViewById(R.id.item_iv);
    }
}
