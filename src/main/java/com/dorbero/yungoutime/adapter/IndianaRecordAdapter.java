/*
 * Fills rows of the drawn-records list: goods image, issue number, goods name, total and own
 * purchase counts, the winning number and the winner. Tapping the winner's name opens that
 * member's page through MemberClickListener, and the buy button opens the goods detail through
 * GoodsClickListener; both listeners read this adapter's context to start the activity. Counts and
 * the issue number go through SpanUtil.formatString with string resources before display.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.model.IndianaRecordModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.SpanUtil;

/**
 * 开奖记录-已开奖
 */

public class IndianaRecordAdapter extends BaseRecyclerAdapter<IndianaRecordModel.DataBean> {

    /**
     * Package-private so that the two click listeners can start activities from it; it is set once
     * in the constructor.
     */
    Context context;
    public IndianaRecordAdapter(Context context){
        super();
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View layout = null;
        layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.indiana_record_hasannounce_item,parent,false);
        return new IndianaRecordViewHolder(layout);
    }

    /**
     * Text fields and the winner click listener are cleared first, so a recycled row shows
     * nothing left from the item it showed before.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, IndianaRecordModel.DataBean itemDataBean) {
        if (holder instanceof IndianaRecordViewHolder) {
            IndianaRecordViewHolder itemViewHolder = (IndianaRecordViewHolder) holder;
            // A null item leaves the row untouched, including its old listeners.
            if (itemDataBean != null) {
                String goodsImg = itemDataBean.getGoods_img();
                // An empty image name still starts a load, on the bare goods URL, so the new
                // request replaces any load pending for the previous item and the placeholder is
                // shown meanwhile.
                if (!TextUtils.isEmpty(goodsImg)) {
                    Picasso.with(AppContext.getContext()).load(ApiUrls.goodsImageUrl + goodsImg).placeholder(R.mipmap.pubian_sg_image).into(itemViewHolder.goodsImage);
                } else {
                    Picasso.with(AppContext.getContext()).load(ApiUrls.goodsImageUrl).placeholder(R.mipmap.pubian_sg_image).into(itemViewHolder.goodsImage);
                }
                // Each text field follows the same pattern: clear it, then set it only when both
                // the raw value and its formatted string are non-empty, so a missing value leaves
                // the field blank rather than stale.
                itemViewHolder.periodText.setText("");
                String istString = itemDataBean.getIssue_no();
                if (!TextUtils.isEmpty(istString)){
                    String hourText = SpanUtil.formatString(R.string.indianarecordgoing_fragment_item_text01, istString);
                    if (!TextUtils.isEmpty(hourText)) {
                        itemViewHolder.periodText.setText(hourText);
                    }
                }

                itemViewHolder.titleText.setText("");
                String productNameString = itemDataBean.getGoods_name();
                if (!TextUtils.isEmpty(productNameString)){
                    itemViewHolder.titleText.setText(productNameString);
                }

                itemViewHolder.totalCountText.setText("");
                String personTime = itemDataBean.getPerson_time();
                if (!TextUtils.isEmpty(personTime)){
                    String dapString = SpanUtil.formatString(R.string.indianarecordgoing_fragment_item_ll01_ll_text03, personTime);
                    if (!TextUtils.isEmpty(dapString)) {
                        itemViewHolder.totalCountText.setText(dapString);
                    }
                }

                // Own purchase count and total count use separate string resources; the total goes
                // to totalCountText and the own count to thisPeriodCountText.
                itemViewHolder.thisPeriodCountText.setText("");
                String thsBuyCount = itemDataBean.getBuy_count();
                if (!TextUtils.isEmpty(thsBuyCount)){
                    String purcText = SpanUtil.formatString(R.string.indianarecordgoing_fragment_item_ll01_ll_text02, thsBuyCount);
                    if (!TextUtils.isEmpty(purcText)) {
                        itemViewHolder.thisPeriodCountText.setText(purcText);
                    }
                }

                // Winning details live in a nested status object; if it is null, the luck number
                // and winner stay blank and the winner name has no listener.
                IndianaRecordModel.DataBean.GoodsStatusInfoBean gsInfoBean = itemDataBean.getGoodsStatusInfo();
                itemViewHolder.luckNumText.setText("");
                itemViewHolder.winnerNameText.setText("");
                itemViewHolder.winnerNameText.setOnClickListener(null);
                if (gsInfoBean != null){
                    String luckNum = gsInfoBean.getWin_luck_no();
                    if (!TextUtils.isEmpty(luckNum)){
                        itemViewHolder.luckNumText.setText(luckNum);
                    }

                    IndianaRecordModel.DataBean.GoodsStatusInfoBean.LuckMemberBean winnerBean = gsInfoBean.getLuckMember();
                    if (winnerBean != null){
                        String winnerName = winnerBean.getNickename();
                        String winnerId = winnerBean.getWin_member_id();
                        String winnerAvatar = winnerBean.getHead_img();
                        String phone = winnerBean.getPhone();

                        // Name fallback is nickname, else phone, else empty; e.g. an empty
                        // nickname with a phone set shows the phone and still gets a click
                        // listener.
                        if (TextUtils.isEmpty(winnerName)){
                            if (!TextUtils.isEmpty(phone)) {
                                winnerName = phone;
                            } else {
                                winnerName = "";
                            }
                        }

                        itemViewHolder.winnerNameText.setText(winnerName);

                        // The click listener is set only when a name is shown. Otherwise the
                        // view keeps no listener, as it was cleared above.
                        if (!TextUtils.isEmpty(winnerName)) {
                            // The listener carries the displayed name, which may be the phone
                            // number, along with the member id and avatar; the id can still be
                            // empty, in which case the tap does nothing.
                            itemViewHolder.winnerNameText.setOnClickListener(new MemberClickListener(this, winnerId, winnerName, winnerAvatar));
                        }

                    } else {
                        itemViewHolder.winnerNameText.setText("");
                    }
                }

                String goodsId = itemDataBean.getGoods_id();
                String issueId = itemDataBean.getIssue_id();
                // A new listener is attached on every bind, replacing the previous one, even when
                // the goods id is null or empty.
                itemViewHolder.buyButton.setOnClickListener(new GoodsClickListener(this, goodsId));
            }
        }
    }

    /**
     * Looks up the row's views once per inflated layout; its fields are private but read directly
     * by the enclosing adapter.
     */
    public static class IndianaRecordViewHolder extends HeaderFooterViewHolder {

        private final ImageView goodsImage;
        private final TextView periodText;
        private final TextView titleText;
        private final TextView thisPeriodCountText;
        private final TextView totalCountText;
        private final Button buyButton;

        private final TextView winnerNameText;
        private final TextView luckNumText;

        public IndianaRecordViewHolder(View itemView) {
            super(itemView);
            goodsImage = itemView.findViewById(R.id.iv_goods_image);
            periodText = itemView.findViewById(R.id.tv_period);
            titleText = itemView.findViewById(R.id.tv_goods_title);
            thisPeriodCountText = itemView.findViewById(R.id.tv_this_period_count);
            totalCountText = itemView.findViewById(R.id.tv_this_total_count);
            buyButton = itemView.findViewById(R.id.btn_buy);

            winnerNameText = itemView.findViewById(R.id.tv_winner_name);
            luckNumText = itemView.findViewById(R.id.tv_luck_num);
        }
    }
}
