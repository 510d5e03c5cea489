/*
 * RecyclerView adapter that lists IndianaRecordModel.DataBean items with the
 * indiana_record_going_item layout. Binding loads the image through Picasso and sets the progress
 * bar from the item's status info. It formats the period, total, this-period and remaining counts
 * from string resources through SpanUtil.formatString. Each buy button receives a
 * GoingItemClickListener holding the goods id, which starts GoodsDetailActivity through this
 * adapter's context.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.model.IndianaRecordModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.SpanUtil;

/**
 * Follows the same binding rules as AnnouncingAdapter with its own layout. Fields are cleared and
 * written only when their data is non-empty, so gaps do not keep the last bound values.
 */
public class GoingAdapter extends BaseRecyclerAdapter<IndianaRecordModel.DataBean> {

    /**
     * Used by GoingItemClickListener, which calls startActivity on it through its owner reference.
     */
    Context context;

    /**
     * Resolves every child view once in the constructor, so each bind only reads the cached
     * references.
     */
    public static class GoingViewHolder extends HeaderFooterViewHolder {
        private final ImageView imageView;
        private final TextView periodText;
        private final TextView titleText;
        private final TextView thisPeriodCountText;
        private final ProgressBar progressBar;
        private final TextView totalCountText;
        private final TextView leftCountText;
        private final Button buyButton;

        public GoingViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.iv_goods_image);
            periodText = v.findViewById(R.id.tv_period);
            titleText = v.findViewById(R.id.tv_goods_title);
            thisPeriodCountText = v.findViewById(R.id.tv_this_period_count);
            progressBar = v.findViewById(R.id.pd_announced_progress);
            totalCountText = v.findViewById(R.id.tv_total_count);
            leftCountText = v.findViewById(R.id.tv_left_count);
            buyButton = v.findViewById(R.id.btn_buy);
        }
    }

    public GoingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's params are applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.indiana_record_going_item, parent, false);
        return new GoingViewHolder(v);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, final IndianaRecordModel.DataBean dataBean) {

        // Only GoingViewHolder instances are bound; any other holder is left as it is.
        if (holder instanceof GoingViewHolder) {
            GoingViewHolder myHolder = (GoingViewHolder) holder;
            // With a null item nothing is reset, so the recycled row still shows its previous
            // data.
            if (dataBean == null) return;

            String goodsImg = dataBean.getGoods_img();
            if (!TextUtils.isEmpty(goodsImg)) {
                // Needs a non-empty goods_img; otherwise the placeholder is shown. The address is
                // goodsImageUrl with the file name appended without a separator.
                Picasso.with(AppContext.getContext()).load(ApiUrls.goodsImageUrl + goodsImg).placeholder(R.mipmap.pubian_sg_image).into(myHolder.imageView);
            } else {
                // Dropping the pending request stops an image asked for this holder's earlier item
                // from arriving after the placeholder is set.
                Picasso.with(AppContext.getContext()).cancelRequest(myHolder.imageView);
                myHolder.imageView.setImageResource(R.mipmap.pubian_sg_image);
            }

            myHolder.periodText.setText("");
            String issueNo = dataBean.getIssue_no();
            if (!TextUtils.isEmpty(issueNo)) {
                String content = SpanUtil.formatString(R.string.indianarecordgoing_fragment_item_text01, issueNo);
                // An empty formatted string is skipped too, leaving the cleared text.
                if (!TextUtils.isEmpty(content)) {
                    myHolder.periodText.setText(content);
                }
            }

            myHolder.titleText.setText("");
            String goodsName = dataBean.getGoods_name();
            if (!TextUtils.isEmpty(goodsName)) {
                myHolder.titleText.setText(goodsName);
            }

            myHolder.totalCountText.setText("");
            String totalTimes = dataBean.getPerson_time();
            if (!TextUtils.isEmpty(totalTimes)) {
                String content = SpanUtil.formatString(R.string.indianarecordgoing_fragment_item_totalneed_text, totalTimes);
                if (!TextUtils.isEmpty(content)) {
                    myHolder.totalCountText.setText(content);
                }
            }

            myHolder.thisPeriodCountText.setText("");
            String thisPeriodCount = dataBean.getBuy_count();
            if (!TextUtils.isEmpty(thisPeriodCount)) {
                String content = SpanUtil.formatString(R.string.indianarecordgoing_fragment_item_ll01_ll_text02, thisPeriodCount);
                if (!TextUtils.isEmpty(content)) {
                    myHolder.thisPeriodCountText.setText(content);
                }
            }


            // Cleared ahead of the status info check; without status info the bar stays at 0 and
            // the remaining text stays empty.
            myHolder.progressBar.setProgress(0);
            myHolder.leftCountText.setText("");
            IndianaRecordModel.DataBean.GoodsStatusInfoBean goodsStatusInfo = dataBean.getGoodsStatusInfo();
            if (goodsStatusInfo != null) {
                int progress = goodsStatusInfo.getProgress();
                // ProgressBar clamps values to its max, 100 unless the layout sets another, so a
                // progress of 150 draws a full bar.
                myHolder.progressBar.setProgress(progress);

                // Converted to text without an emptiness check, so a surplus of 0 is still
                // displayed.
                String leftString = String.valueOf(goodsStatusInfo.getSurplus());

                String content = SpanUtil.formatString(R.string.indianarecordgoing_fragment_item_left_num_text, leftString);
                if (!TextUtils.isEmpty(content)) {
                    myHolder.leftCountText.setText(content);
                }
            }

            String goodsId = dataBean.getGoods_id();
            dataBean.getIssue_id();
            // A fresh listener holding this bind's goods id is set every time, so a recycled
            // button opens the current item even when the id is null.
            myHolder.buyButton.setOnClickListener(new GoingItemClickListener(this,goodsId));
        }
    }

}
