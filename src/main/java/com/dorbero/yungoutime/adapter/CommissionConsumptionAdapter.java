/*
 * Binds commission consumption records to list rows. createItemViewHolder inflates
 * commission_consumption_item and wraps it in a holder that finds the four text views once.
 * bindItemViewHolder then copies one record's amount, source, order number and time into those
 * views. Both methods override BaseRecyclerAdapter's item hooks and receive the record for each
 * position.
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

public class CommissionConsumptionAdapter extends BaseRecyclerAdapter<CommissionModel.DataBean> {


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.commission_consumption_item, parent, false);
        return new CommissionConsumptionHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, CommissionModel.DataBean data) {
        // Any other holder type is skipped, and a null record leaves the row's text as it was.
        if(holder instanceof CommissionConsumptionHolder){
            CommissionConsumptionHolder h = (CommissionConsumptionHolder) holder;
            if(data != null){
                // The amount gets a currency suffix, so "12.5" is shown as "12.5元".
                String money = data.getMoney();
                // A null or empty field clears the text, so the recycled view does not keep the text it
                // already shows. The same rule applies to every field below.
                if(!TextUtils.isEmpty(money))
                    h.moneyView.setText(money+"元");
                else
                    h.moneyView.setText("");

                String source = data.getSource();
                if(!TextUtils.isEmpty(source))
                    h.sourceView.setText(source);
                else
                    h.sourceView.setText("");

                // The order number goes to serialNumView, not to a view named after the order.
                String order_sn = data.getOrder_sn();
                if(!TextUtils.isEmpty(order_sn))
                    h.serialNumView.setText(order_sn);
                else
                    h.serialNumView.setText("");

                String add_time = data.getAdd_time();
                if(!TextUtils.isEmpty(add_time))
                    h.timeView.setText(add_time);
                else
                    h.timeView.setText("");
            }
        }
    }

    /**
     * Caches the row's four text views so binding does not search the view tree again; it extends
     * HeaderFooterViewHolder, like the other holders used with BaseRecyclerAdapter.
     */
    public static class CommissionConsumptionHolder extends HeaderFooterViewHolder{

        private final TextView serialNumView;
        private final TextView timeView;
        private final TextView sourceView;
        private final TextView moneyView;

        public CommissionConsumptionHolder(View itemView) {
            super(itemView);
            serialNumView = itemView.findViewById(R.id.tv_serial_num);
            timeView = itemView.findViewById(R.id.tv_serial_time);
            sourceView = itemView.findViewById(R.id.tv_serial_source);
            moneyView = itemView.findViewById(R.id.tv_money);
        }
    }
}
