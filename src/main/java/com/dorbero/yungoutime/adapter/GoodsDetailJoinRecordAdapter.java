/*
 * Renders the join records of a goods detail page: each row shows how many times a member joined,
 * the pay time, and the member's avatar, IP and display name. The count and the IP are put into
 * string resources through SpanUtil.formatString, and part of the count text is coloured. The
 * avatar is loaded with Picasso from the member image base URL. A record without member info
 * resets the avatar, IP and name views.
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

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.model.GoodsDetailJoinRecordModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.SpanUtil;

public class GoodsDetailJoinRecordAdapter extends BaseRecyclerAdapter<GoodsDetailJoinRecordModel.DataBean> {



    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.goods_detail_list_item, parent, false);
        return new GoodsDetailJoinRecordHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, GoodsDetailJoinRecordModel.DataBean data) {
        if (holder instanceof GoodsDetailJoinRecordHolder) {
            GoodsDetailJoinRecordHolder vh = (GoodsDetailJoinRecordHolder) holder;
            if (data != null) {
                String buyCount = data.getBuy_count();
                String payTime = data.getPay_time();

                // A missing buy count is shown as "0", so the format string never gets a null.
                String joinCount = SpanUtil.formatString(R.string.goodsdetail_activity_list_item_goin_count, TextUtils.isEmpty(buyCount) ? "0" : buyCount);
                if(!TextUtils.isEmpty(joinCount)) {
                    // Colours from index 3 up to, but not including, length minus 2. For a
                    // 10-character string that is indices 3 to 7, which leaves the first three and
                    // last two characters uncoloured.
                    SpannableString spannableString = SpanUtil.colorText(joinCount, R.color.item_new_bird_bg, 3, joinCount.length()-2);
                    if(!TextUtils.isEmpty(spannableString))
                        vh.joinCountView.setText(spannableString);
                }

                // A null pay time becomes empty text, which also clears a recycled row.
                if (payTime == null)
                    payTime = "";
                vh.joinTimeView.setText(payTime);

                GoodsDetailJoinRecordModel.DataBean.MemberInfoBean memberInfo = data.getMemberInfo();
                // Without member info, the avatar, IP and name views are reset so no recycled
                // row's content remains.
                if (memberInfo != null) {
                    String phone = memberInfo.getPhone();
                    String nickename = memberInfo.getNickename();
                    String ip = memberInfo.getIp();
                    String head_img = memberInfo.getHead_img();
                    // A null avatar name becomes empty, so the request goes to the base URL alone,
                    // and the placeholder shows while it loads.
                    if (head_img == null)
                        head_img = "";
                    Picasso.with(AppContext.getContext()).load(ApiUrls.memberImageUrl + head_img)
                            .placeholder(R.mipmap.default_portrait)
                            .into(vh.avatarView);

                    if (ip == null)
                        ip = "";
                    // The IP label is always formatted, even with an empty IP, so its fixed text
                    // stays visible.
                    String joinIP = SpanUtil.formatString(R.string.goodsdetail_activity_list_item_goin_ip, ip);
                    vh.joinIpView.setText(joinIP);

                    // The nickname comes first and the phone is the fallback; with neither, the
                    // name is cleared.
                    if (!TextUtils.isEmpty(nickename)) {
                        vh.nameView.setText(nickename);
                    } else {
                        if (!TextUtils.isEmpty(phone)) {
                            vh.nameView.setText(phone);
                        } else {
                            vh.nameView.setText("");
                        }
                    }
                } else {
                    // Cancelling first stops a request from this view's previous row from later
                    // writing its avatar here.
                    Picasso.with(AppContext.getContext()).cancelRequest(vh.avatarView);
                    vh.avatarView.setImageResource(R.mipmap.default_portrait);
                    vh.joinIpView.setText(SpanUtil.formatString(R.string.goodsdetail_activity_list_item_goin_ip, ""));
                    vh.nameView.setText("");
                }
            }
        }
    }

    /**
     * Holds the five views of one join-record row, found once when the row is inflated.
     */
    public static class GoodsDetailJoinRecordHolder extends HeaderFooterViewHolder{

        private final TextView joinCountView;
        private final TextView joinTimeView;
        private final ImageView avatarView;
        private final TextView joinIpView;
        private final TextView nameView;

        public GoodsDetailJoinRecordHolder(View itemView) {
            super(itemView);
            joinCountView = itemView.findViewById(R.id.tv_goods_detail_item_join_count);
            joinTimeView = itemView.findViewById(R.id.tv_goods_detail_item_join_time);
            avatarView = itemView.findViewById(R.id.iv_item_header_iv);
            joinIpView = itemView.findViewById(R.id.tv_goods_detail_item_join_ip);
            nameView = itemView.findViewById(R.id.tv_goods_detail_item_join_name);
        }
    }
}
