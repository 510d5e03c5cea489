/*
 * Displays a list of plain strings, one per row, each in the single text view of the
 * indiana_num_item layout. The holder finds that view once, when the row is created.
 */
package com.dorbero.yungoutime.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbero.yungoutime.R;

public class IndianaNumAdapter extends BaseRecyclerAdapter<String> {


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.indiana_num_item, parent, false);
        return new IndianaNumHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, String data) {
        // A holder of any other type is not bound.
        if (holder instanceof IndianaNumHolder) {
            IndianaNumHolder h = (IndianaNumHolder) holder;
            // A null entry clears the text, so a recycled row does not keep the previous number.
            if (data != null) {
                h.numView.setText(data);
            } else {
                h.numView.setText("");
            }
        }
    }

    /**
     * Wraps one row and keeps its only text view for binding.
     */
    public static class IndianaNumHolder extends HeaderFooterViewHolder {

        private final TextView numView;

        public IndianaNumHolder(View itemView) {
            super(itemView);
            numView = itemView.findViewById(R.id.tv_indiana_no);
        }
    }
}
