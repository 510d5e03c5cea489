/*
 * Shows one icon per item, where each item is a drawable resource id bound into the row's image
 * view, or -1 for an empty slot.
 */
package com.dorbero.yungoutime.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorbero.yungoutime.R;

public class MineFunctionAdapter extends BaseRecyclerAdapter<Integer> {


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View layout = null;
        layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item,parent,false);
        return new MineFunctionViewHolder(layout);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, Integer integer) {
        // Other holder types are not touched.
        if (holder instanceof MineFunctionViewHolder) {
            MineFunctionViewHolder itemViewHolder = (MineFunctionViewHolder) holder;

            // -1 means no icon, and the view's image is cleared. A null item throws when
            // unboxed for this comparison.
            if (integer != -1 ){
                // The value is used directly as a resource id; any value other than -1 must name a
                // drawable.
                itemViewHolder.iconView.setImageResource(integer);
            } else {
                itemViewHolder.iconView.setImageDrawable(null);
            }
        }
    }

    /**
     * Keeps the single image view found in the inflated row.
     */
    public static class MineFunctionViewHolder extends HeaderFooterViewHolder  {
        private final ImageView iconView;
        public MineFunctionViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_function);
        }
    }
}
