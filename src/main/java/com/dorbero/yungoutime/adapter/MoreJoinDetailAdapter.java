/*
 * Binds MoreJoinDetailModel records into item_more_join_detail rows through
 * IntegrationRecordViewHolder. Each row shows the record's issue number, its pay_time split into
 * date and time, and its buy count.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.holder.IntegrationRecordViewHolder;
import com.dorbero.yungoutime.model.MoreJoinDetailModel;

/**
 * Description:更多详情适配器
 */
public class MoreJoinDetailAdapter extends BaseRecyclerAdapter<MoreJoinDetailModel.DataBean> {
        private Context context;
        public MoreJoinDetailAdapter(Context context) {
            this.context = context;
        }

       @Override
        public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_join_detail, parent, false);
            return new IntegrationRecordViewHolder(view);
        }
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, MoreJoinDetailModel.DataBean item) {
            if (holder instanceof IntegrationRecordViewHolder) {
                IntegrationRecordViewHolder viewHolder = (IntegrationRecordViewHolder)holder;
                // A null item skips binding and leaves the recycled row's text as it was.
                if (item!=null){
                    viewHolder.comeFromView.setText(item.getIssue_no());
                    // pay_time is split as a date-time: characters 0 to 9 go on top and 11 onward
                    // go below. A null or shorter value makes the substring calls throw.
                    String time = item.getPay_time();
                    viewHolder.topDataView.setText(time.substring(0,10));
                    viewHolder.boutDataView.setText(time.substring(11));
                    // buy_count goes to integrationView, the same view that IntegrationAdapter
                    // fills with the integral.
                    viewHolder.integrationView.setText(item.getBuy_count());
                }
            }
       }
}
