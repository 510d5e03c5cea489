/*
 * Binds RedPakModel packets into item_red rows. The name, end time, full_money, offset_money and
 * intro are copied into text views, and the status code decides whether a marker image shows and
 * with which background.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.holder.RedPacketViewHolder;
import com.dorbero.yungoutime.model.RedPakModel;

/**
 * Description:红包适配器
 */
public class RedPacketAdapter extends BaseRecyclerAdapter<RedPakModel.DataBean> {
        private Context context;

        public RedPacketAdapter(Context context) {
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_red, parent, false);
            return new RedPacketViewHolder(view);
        }

        @Override
        public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, RedPakModel.DataBean item) {
            if (holder instanceof RedPacketViewHolder) {
                RedPacketViewHolder viewHolder = (RedPacketViewHolder)holder;
                if (item!=null){
                    // offset_money is written here and again to canUseView below, so both views
                    // show the same value.
                    viewHolder.canUseMoneyView.setText(item.getOffset_money());
                } else {
                    // A null item returns before any view is touched, leaving the recycled row's
                    // content in place.
                    return;
                }
                viewHolder.packetNameView.setText(item.getName());//名字

                viewHolder.packetDateView.setText(item.getEnd_time());//日期

                // full_money goes to tagView.
                viewHolder.tagView.setText(item.getFull_money());//标签

                viewHolder.canUseView.setText(item.getOffset_money());//抵扣金额

                viewHolder.typeView.setText(item.getIntro());//小字

                // "0" hides the marker, while "1" and "2" show it with red_kuang_sg_user or
                // red_kuang_sg_out. Any other value leaves its visibility and background as the
                // last bind set them, and a null status makes the String switch throw
                // NullPointerException.
                switch (item.getStatus()){
                    case "0":
                        viewHolder.imageView.setVisibility(View.GONE);
                        break;
                    case "1":
                        viewHolder.imageView.setVisibility(View.VISIBLE);
                        viewHolder.imageView.setBackgroundResource(R.mipmap.red_kuang_sg_user);
                        break;
                    case "2":
                        viewHolder.imageView.setVisibility(View.VISIBLE);
                        viewHolder.imageView.setBackgroundResource(R.mipmap.red_kuang_sg_out);
                        break;
                }
            }
        }
}
