/*
 * Binds MyIntegrationModel records into item_my_integration rows. It writes each record's source
 * and integral and splits its add_time string into a date part on top and a time part below.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.holder.IntegrationSummaryViewHolder;
import com.dorbero.yungoutime.model.MyIntegrationModel;

/**
 * Description:我的积分
 */
public class IntegrationAdapter extends BaseRecyclerAdapter<MyIntegrationModel.DataBean>{

        private Context context;

        public IntegrationAdapter(Context context) {
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the same IntegrationSummaryViewHolder, whatever the view type.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_integration, parent, false);
            return new IntegrationSummaryViewHolder(view);
        }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, MyIntegrationModel.DataBean item) {
        if (holder instanceof IntegrationSummaryViewHolder){
            IntegrationSummaryViewHolder viewHolder = (IntegrationSummaryViewHolder)holder;
            // A null item leaves the row's views as they were.
            if (item!=null){
                viewHolder.comeFromView.setText(item.getSource());
                viewHolder.integrationView.setText(item.getIntegral());
                // add_time must be non-null and at least 11 characters long. For a 19-character
                // value, characters 0 to 9 go to the top view and 11 to 18 to the bottom one,
                // skipping the separator at index 10; anything shorter makes substring throw.
                String time=  item.getAdd_time() ;
                viewHolder.topDataView.setText(time.substring(0,10));
                viewHolder.btnDataView.setText(time.substring(11));
            }
        }
    }
}
