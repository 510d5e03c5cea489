/*
 * Shows commission source records in a RecyclerView, one row per record with its money, source,
 * order number and add time. Binding follows the same rules as CommissionConsumptionAdapter but
 * inflates the commission_source_item layout. The holder looks up the four views once, and
 * bindItemViewHolder fills them from the record given for each position.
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

public class CommissionSourceAdapter extends BaseRecyclerAdapter<CommissionModel.DataBean> {



    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated without attaching it to parent, because the RecyclerView attaches
        // it.
        View view = inflater.inflate(R.layout.commission_source_item, parent, false);
        return new CommissionSourceHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, CommissionModel.DataBean data) {
        // Holders of any other type pass through unbound, and a null record leaves the old text.
        if(holder instanceof CommissionSourceHolder){
            CommissionSourceHolder h = (CommissionSourceHolder) holder;
            if(data != null){
                // "30" is shown as "30元".
                String money = data.getMoney();
                // Each field is written when it is non-empty. Otherwise it is cleared, so the
                // recycled row does not keep its old text.
                if(!TextUtils.isEmpty(money))
                    h.moneyView.setText(money+"元");
                else
                    h.moneyView.setText("");

                String source = data.getSource();
                if(!TextUtils.isEmpty(source))
                    h.sourceView.setText(source);
                else
                    h.sourceView.setText("");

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
     * Keeps references to the serial number, time, source and money views of one inflated row for
     * reuse on each bind.
     */
    public static class CommissionSourceHolder extends HeaderFooterViewHolder{

        private final TextView serialNumView;
        private final TextView timeView;
        private final TextView sourceView;
        private final TextView moneyView;

        public CommissionSourceHolder(View itemView) {
            super(itemView);
            serialNumView = itemView.findViewById(R.id.tv_serial_num);
            timeView = itemView.findViewById(R.id.tv_serial_time);
            sourceView = itemView.findViewById(R.id.tv_serial_source);
            moneyView = itemView.findViewById(R.id.tv_money);
        }
    }
}
