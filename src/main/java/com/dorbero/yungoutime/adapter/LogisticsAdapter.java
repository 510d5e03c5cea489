/*
 * Lays out logistics tracking entries as a vertical timeline of message and time. The first row is
 * drawn as the current step with a large marker, a half-length connector and red text; every other
 * row gets a small marker, a full line and grey text.
 */
package com.dorbero.yungoutime.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.holder.CenterImageViewHolder;
import com.dorbero.yungoutime.model.LogisticsModel;

public class LogisticsAdapter extends BaseRecyclerAdapter<LogisticsModel.ContentDataBean.DataBean> {

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logistec,parent,false);
        return new CenterImageViewHolder(layout);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, LogisticsModel.ContentDataBean.DataBean dataBean) {
        // Other holder types are left unbound.
        if (holder instanceof CenterImageViewHolder) {
            CenterImageViewHolder centerImageViewHolder = (CenterImageViewHolder) holder;

            // Each branch sets all six properties, so a recycled row never keeps the other
            // branch's look; e.g. with three entries only row 0 is red and rows 1 and 2 are grey.
            if (position == 0) {
                centerImageViewHolder.centerBigImage.setVisibility(View.VISIBLE);
                centerImageViewHolder.centerSmallImage.setVisibility(View.GONE);
                centerImageViewHolder.halfView.setVisibility(View.VISIBLE);
                centerImageViewHolder.lineView.setVisibility(View.GONE);
                // Parsed on every bind; the red and grey values are the only two colours used.
                centerImageViewHolder.topMsgView.setTextColor(Color.parseColor("#DB2234"));
                centerImageViewHolder.bottomMsgView.setTextColor(Color.parseColor("#DB2234"));
            } else {
                centerImageViewHolder.centerBigImage.setVisibility(View.GONE);
                centerImageViewHolder.centerSmallImage.setVisibility(View.VISIBLE);
                centerImageViewHolder.halfView.setVisibility(View.GONE);
                centerImageViewHolder.lineView.setVisibility(View.VISIBLE);
                centerImageViewHolder.topMsgView.setTextColor(Color.parseColor("#999999"));
                centerImageViewHolder.bottomMsgView.setTextColor(Color.parseColor("#999999"));
            }

            // dataBean is used without a null check. Empty text or time clears the view's
            // text.
            String contextString = dataBean.getContext();
            // Message text fills the top line and the time the bottom line, both in the colour
            // chosen above.
            if (!TextUtils.isEmpty(contextString)){
                centerImageViewHolder.topMsgView.setText(contextString);
            } else {
                centerImageViewHolder.topMsgView.setText("");
            }

            String timeString = dataBean.getTime();
            if (!TextUtils.isEmpty(timeString)){
                centerImageViewHolder.bottomMsgView.setText(timeString);
            } else {
                centerImageViewHolder.bottomMsgView.setText("");
            }
        }
    }
}
