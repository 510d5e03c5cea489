/*
 * Shows search-history keywords, one string per row, through BaseRecyclerAdapter's create and bind
 * hooks. Each row uses the item_search layout and a NameViewHolder whose name view receives the
 * keyword.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.holder.NameViewHolder;

/**
 * 搜索历史
 *
 */
public class SearchHistoryAdapter extends BaseRecyclerAdapter<String> {

    private Context context;

    public SearchHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the RecyclerView add the row itself
        // while still applying the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new NameViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, String keyword) {
        // Any other holder type is left as it is.
        if (holder instanceof NameViewHolder) {
            NameViewHolder nameHolder = (NameViewHolder) holder;
            nameHolder.nameView.setText(keyword);
        }
    }
}
