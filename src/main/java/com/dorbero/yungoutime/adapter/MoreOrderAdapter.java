/*
 * Binds MoreOrderModel orders into item_more_join rows through GoodsJoinViewHolder. The goods
 * image is loaded through Picasso from ApiUrls.goodsImageUrl plus goods_img, and five text fields
 * are copied into their views.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.holder.GoodsJoinViewHolder;
import com.dorbero.yungoutime.model.MoreOrderModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;

/**
 * Description:更多订单适配器
 */
public class MoreOrderAdapter extends BaseRecyclerAdapter<MoreOrderModel.DataBean>{

        private Context context;

        public MoreOrderAdapter(Context context) {
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_join, parent, false);
            return new GoodsJoinViewHolder(view);
        }

        /**
         * Text fields are written when non-empty. An empty value clears the text a recycled
         * row last showed.
         */
        @Override
        public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, MoreOrderModel.DataBean item) {
            // Holders of another type and null items are left unchanged, so such a row keeps what
            // it showed before.
            if (holder instanceof GoodsJoinViewHolder) {
                GoodsJoinViewHolder viewHolder = (GoodsJoinViewHolder) holder;
                if (item!=null){
                    // goods_img is appended to the base URL without an emptiness check, and
                    // pubian_sg_image shows until the load finishes.
                    Picasso.with(AppContext.getContext()).load(ApiUrls.goodsImageUrl+item.getGoods_img()).placeholder(R.mipmap.pubian_sg_image).into(viewHolder.imageView);
                    String goodsName=item.getGoods_name();
                    // buy_issue is read here but written last, to joinTimeView.
                    String issueNo=item.getBuy_issue();

                    if (!TextUtils.isEmpty(goodsName)){
                        viewHolder.nameView.setText(goodsName);
                    } else {
                        viewHolder.nameView.setText("");
                    }

                    // The view names do not show the mapping: person_time goes to allNeedsView,
                    // pay_time to dataView, buy_count to joinTimesView and buy_issue to
                    // joinTimeView.
                    String time = item.getPerson_time();
                    if (!TextUtils.isEmpty(time)){
                        viewHolder.allNeedsView.setText(time);
                    } else {
                        viewHolder.allNeedsView.setText("");
                    }
                    String lastDate=item.getPay_time();
                    if (!TextUtils.isEmpty(lastDate)){
                        viewHolder.dataView.setText(lastDate);
                    } else {
                        viewHolder.dataView.setText("");
                    }
                    String count=item.getBuy_count();
                    if (!TextUtils.isEmpty(count)){
                        viewHolder.joinTimesView.setText(count);
                    } else {
                        viewHolder.joinTimesView.setText("");
                    }
                    // joinTimeView and joinTimesView are different views, and this one takes the
                    // issue number.
                    if (!TextUtils.isEmpty(issueNo)){
                        viewHolder.joinTimeView.setText(issueNo);
                    } else {
                        viewHolder.joinTimeView.setText("");
                    }

                }
            }
        }
}
