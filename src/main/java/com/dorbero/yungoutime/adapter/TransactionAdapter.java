/*
 * Binds CommissionModel records into rechargerecord_item rows, copying money, source, order_sn and
 * add_time into four text views.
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
 * 描述：交易明细Adapter
 */
public class TransactionAdapter  extends BaseRecyclerAdapter<CommissionModel.DataBean>
{

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rechargerecord_item, parent, false);
        return new TransactionViewHolder(view);
    }

    /**
     * Each field is written when non-empty. An empty value clears the view's previous text.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, CommissionModel.DataBean item)
    {
        // Holders of another type and null items are left as they were.
        if(holder instanceof  TransactionViewHolder)
        {
            TransactionViewHolder viewHolder =(TransactionViewHolder)holder;
            if(item !=null)
            {
                // RecruitSourceAdapter reads the same model, but here money is shown without the 元
                // suffix.
                String money = item.getMoney();
                if(!TextUtils.isEmpty(money))
                {
                    viewHolder.moneyView.setText(money);
                }
                else
                {
                    viewHolder.moneyView.setText("");
                }
                // source fills resourceView.
                String resource = item.getSource();
                if(!TextUtils.isEmpty(resource))
                    viewHolder.resourceView.setText(resource);
                else
                    viewHolder.resourceView.setText("");

                // order_sn is written to numberView and add_time to timeView.
                String order = item.getOrder_sn();
                if(!TextUtils.isEmpty(order))
                    viewHolder.numberView.setText(order);
                else
                    viewHolder.numberView.setText("");

                // add_time is shown whole, not split into date and time.
                String time = item.getAdd_time();
                if(!TextUtils.isEmpty(time))
                    viewHolder.timeView.setText(time);
                else
                    viewHolder.timeView.setText("");
            }
        }
    }


    /**
     * Views are looked up in a different order from their declaration: tv_transaction_time,
     * tv_transaction_no, tv_transaction_resource and tv_transaction_money map to timeView,
     * numberView, resourceView and moneyView.
     */
    public static class TransactionViewHolder extends HeaderFooterViewHolder
    {
        private final TextView  moneyView,numberView, timeView, resourceView;

        public TransactionViewHolder(View itemView)
        {
            super(itemView);

            timeView = itemView.findViewById(R.id.tv_transaction_time);
            numberView = itemView.findViewById(R.id.tv_transaction_no);
            resourceView = itemView.findViewById(R.id.tv_transaction_resource);
            moneyView = itemView.findViewById(R.id.tv_transaction_money);
        }
    }
}
