/*
 * Binds CommissionModel records into recruitpartner_source_item rows. Each row shows the record's
 * money with a 元 suffix, its order_sn as a serial number and its add_time as the date.
 */
package com.dorbero.yungoutime.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.model.CommissionModel;

/**
 * 描述：招募来源Adapter
 */
public class RecruitSourceAdapter extends BaseRecyclerAdapter<CommissionModel.DataBean>
{

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recruitpartner_source_item, parent, false);
        return new RecruitSourceViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, CommissionModel.DataBean item)
    {
        // Holders of another type are skipped.
        if(holder instanceof RecruitSourceViewHolder)
        {
            RecruitSourceViewHolder viewHolder = (RecruitSourceViewHolder)holder;
            // Non-empty strings are written and empty ones clear the view, so a recycled row
            // keeps no old text.
            if(item !=null)
            {

                String money = item.getMoney();
                if(!TextUtils.isEmpty(money))
                {
                    // The suffix is added only to a non-empty value: "12.5" shows as "12.5元",
                    // while an empty value shows nothing.
                    viewHolder.moneyView.setText(money + "元");
                }
                else
                {
                    viewHolder.moneyView.setText("");
                }

                // order_sn fills serialNumberView.
                String serialNumber = item.getOrder_sn();
                if(!TextUtils.isEmpty(serialNumber))
                {
                    viewHolder.serialNumberView.setText(serialNumber);
                }
                else
                {
                    viewHolder.serialNumberView.setText("");
                }

                // add_time is shown as received, without the date and time split that some other
                // adapters apply.
                String date = item.getAdd_time();
                if(!TextUtils.isEmpty(date))
                    viewHolder.dateView.setText(date);
                else
                    viewHolder.dateView.setText("");
            }
        }
    }

    /**
     * All three text views are found once when the holder is created.
     */
    public static class RecruitSourceViewHolder extends HeaderFooterViewHolder{
        private final TextView moneyView, dateView, serialNumberView;

        public RecruitSourceViewHolder(View itemView) {
            super(itemView);
            moneyView = itemView.findViewById(R.id.tv_money);
            dateView = itemView.findViewById(R.id.tv_date);
            serialNumberView = itemView.findViewById(R.id.tv_serialnumber);
        }

    }
}
