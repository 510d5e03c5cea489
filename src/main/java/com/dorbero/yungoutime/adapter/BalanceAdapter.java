/*
 * RecyclerView adapter for balance records, built on BaseRecyclerAdapter. Each row inflates
 * item_balance and shows the list bean's goods title and buy count.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.holder.BalanceViewHolder;
import com.dorbero.yungoutime.model.BalanceModel;

public class BalanceAdapter extends BaseRecyclerAdapter<BalanceModel.DataBean.ListBean> {
    private Context context;

    public BalanceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance, parent, false);
        return new BalanceViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, BalanceModel.DataBean.ListBean item) {
        // Header and footer holders never reach this method, because the base class skips them.
        // The type check also ignores any other holder type, and a null item leaves the row
        // unchanged.
        if (holder instanceof BalanceViewHolder) {
            BalanceViewHolder balanceHolder = (BalanceViewHolder) holder;
            if (item != null) {
                balanceHolder.nameView.setText(item.getGoods_title());
                balanceHolder.countView.setText(item.getBuy_count());
            }
        }
    }
}
