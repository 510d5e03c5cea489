/*
 * Shows keyword suggestions from SearchModel data, one per row, through BaseRecyclerAdapter's
 * create and bind hooks. It reuses the item_search layout and the NameViewHolder that the
 * search-history list also uses.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.holder.NameViewHolder;
import com.dorbero.yungoutime.model.SearchModel;

/**
 * 搜索关键字
 *
 */
public class SearchKeywordAdapter extends BaseRecyclerAdapter<SearchModel.DataBean> {

    private Context context;

    public SearchKeywordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The inflater takes the parent's context, so rows follow the RecyclerView's theme.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new NameViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, SearchModel.DataBean data) {
        // Other holder types are skipped.
        if (holder instanceof NameViewHolder) {
            NameViewHolder nameHolder = (NameViewHolder) holder;
            // A null item leaves the recycled row's previous text in place.
            if (data != null) {
                nameHolder.nameView.setText(data.getKeyword());
            }
        }
    }
}
