/*
 * RecyclerView adapter for past draw announcements, built on BaseRecyclerAdapter. Each
 * announcebefore_item row shows the issue number, the announce time and the lucky number. From the
 * item's order info it also shows a partly coloured buy count and a line combining location and
 * IP. From the order's member info it shows a winner name and an avatar loaded with Picasso. Each
 * text view is made visible when its value is non-empty and INVISIBLE otherwise, so a row keeps
 * its layout size when data is missing.
 */
package com.dorbero.yungoutime.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.model.AnnounceBeforeModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.SpanUtil;

public class AnnounceBeforeAdapter extends BaseRecyclerAdapter<AnnounceBeforeModel.DataBean> {
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without being attached, so RecyclerView can add
        // it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.announcebefore_item, parent, false);
        return new AnnounceBeforeViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position, final AnnounceBeforeModel.DataBean item) {
        // Only this adapter's own holder type is bound; any other holder is ignored.
        if (holder instanceof AnnounceBeforeViewHolder) {
            final AnnounceBeforeViewHolder beforeViewHolder = (AnnounceBeforeViewHolder) holder;

            // A null item leaves a recycled row showing whatever it held before.
            if (item != null) {
                String issusNo = item.getIssue_no();//期数
                String luckNum = item.getWin_luck_no();//幸运号码
                // 设置期数号
                if (!TextUtils.isEmpty(issusNo)) {
                    beforeViewHolder.periodsText.setVisibility(View.VISIBLE);
                    // The issue number is inserted into a string-resource format through SpanUtil,
                    // and the result replaces the local value before it is displayed.
                    issusNo = SpanUtil.formatString(R.string.announcebefore_activity_item_periods_text, issusNo);
                    beforeViewHolder.periodsText.setText(issusNo);
                } else {
                    // INVISIBLE rather than GONE keeps the field's space, so rows line up even
                    // when a value is missing.
                    beforeViewHolder.periodsText.setVisibility(View.INVISIBLE);
                }
                // 设置开奖时间
                String time = item.getAnnounce_time();
                if (!TextUtils.isEmpty(time)) {
                    beforeViewHolder.announceTimeText.setVisibility(View.VISIBLE);
                    time = SpanUtil.formatString(R.string.announcebefore_activity_item_time_text, time);
                    beforeViewHolder.announceTimeText.setText(time);
                } else {
                    beforeViewHolder.announceTimeText.setVisibility(View.INVISIBLE);
                }
                // 设置幸运号码
                if (!TextUtils.isEmpty(luckNum)) {
                    beforeViewHolder.luckNumText.setVisibility(View.VISIBLE);
                    // The lucky number is shown as-is, without a format string.
                    beforeViewHolder.luckNumText.setText(luckNum);
                } else {
                    beforeViewHolder.luckNumText.setVisibility(View.INVISIBLE);
                }

                // When order info is missing, the buy count, location and winner views are not
                // touched on this bind.
                AnnounceBeforeModel.DataBean.OrderInfoBean orderMode = item.getOrderInfo();
                if (orderMode != null) {
                    String joinCount = orderMode.getBuy_count();//参与次数
                    String ip_address = orderMode.getIp();//ip地址
                    String address = orderMode.getAddress();//归属地

                    //设置参与次数
                    if (!TextUtils.isEmpty(joinCount)) {
                        beforeViewHolder.joinCountText.setVisibility(View.VISIBLE);
                        joinCount = SpanUtil.formatString(R.string.announcebefore_activity_item_join_count_text, joinCount);
                        // The formatted string is coloured from index 0 to its length minus two,
                        // so the last two characters keep the default colour. For example, a
                        // 6-character string gets the bounds 0 and 4.
                        SpannableString joinCountSp = SpanUtil.colorText(joinCount, R.color.item_new_bird_bg, 0, joinCount.length() - 2);
                        beforeViewHolder.joinCountText.setText(joinCountSp);
                    } else {
                        beforeViewHolder.joinCountText.setVisibility(View.INVISIBLE);
                    }
                    //设置IP和归属地
                    if (TextUtils.isEmpty(address) && TextUtils.isEmpty(ip_address)) {
                        beforeViewHolder.ipAddressText.setVisibility(View.INVISIBLE);
                        address = "";
                    } else if (TextUtils.isEmpty(address) && !TextUtils.isEmpty(ip_address)) {
                        beforeViewHolder.ipAddressText.setVisibility(View.VISIBLE);
                        address = ip_address;
                    } else if (!TextUtils.isEmpty(address) && TextUtils.isEmpty(ip_address)) {
                        beforeViewHolder.ipAddressText.setVisibility(View.VISIBLE);
                    } else {
                        beforeViewHolder.ipAddressText.setVisibility(View.VISIBLE);
                        address = address + "   IP:" + ip_address;
                    }
                    // The text is set after every branch, so the empty case also clears old
                    // content from a reused row.
                    beforeViewHolder.ipAddressText.setText(address);

                    // Without member info, the winner name and avatar keep their previous content.
                    AnnounceBeforeModel.DataBean.OrderInfoBean.MemberInfoBean memberMode = orderMode.getMemberInfo();//领奖人
                    if (memberMode != null) {
                        String name = memberMode.getNickename();
                        String userName = memberMode.getPhone();
                        String headImage = memberMode.getHead_img();

                        // The nickname is preferred and the phone value is the fallback. With
                        // neither, the name view is hidden.
                        if (!TextUtils.isEmpty(name)) {
                            beforeViewHolder.winnerNameText.setVisibility(View.VISIBLE);
                            beforeViewHolder.winnerNameText.setText(name);
                        } else if (!TextUtils.isEmpty(userName)) {
                            beforeViewHolder.winnerNameText.setVisibility(View.VISIBLE);
                            beforeViewHolder.winnerNameText.setText(userName);
                        } else {
                            beforeViewHolder.winnerNameText.setVisibility(View.INVISIBLE);
                        }

                        if (!TextUtils.isEmpty(headImage)) {
                            // The stored head image value is appended to ApiUrls.memberImageUrl.
                            // The default portrait shows while the image loads.
                            com.squareup.picasso.Picasso.with(AppContext.getContext())
                                    .load(ApiUrls.memberImageUrl + headImage)
                                    .placeholder(R.mipmap.default_portrait)
                                    .into(beforeViewHolder.avatarImage);
                        } else {
                            // Cancelling first stops an earlier Picasso load on this recycled
                            // ImageView from overwriting the default portrait set on the next
                            // line.
                            com.squareup.picasso.Picasso.with(AppContext.getContext()).cancelRequest(beforeViewHolder.avatarImage);
                            beforeViewHolder.avatarImage.setImageResource(R.mipmap.default_portrait);
                        }
                    }
                }
            }
        }
    }

    /**
     * Caches the row's views, looked up once when the holder is created so that binds avoid
     * repeated findViewById calls.
     */
    public static class AnnounceBeforeViewHolder extends HeaderFooterViewHolder {
        private final ImageView avatarImage;
        private final TextView periodsText;
        private final TextView announceTimeText;
        private final TextView winnerNameText;
        private final TextView ipAddressText;
        private final TextView luckNumText;
        private final TextView joinCountText;

        public AnnounceBeforeViewHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.iv_header_image);
            periodsText = itemView.findViewById(R.id.tv_num_periods);
            announceTimeText = itemView.findViewById(R.id.tv_announce_time);
            winnerNameText = itemView.findViewById(R.id.tv_winning_username);
            ipAddressText = itemView.findViewById(R.id.tv_ip_address);
            luckNumText = itemView.findViewById(R.id.tv_luck_num);
            joinCountText = itemView.findViewById(R.id.tv_join_count);
        }
    }
}
