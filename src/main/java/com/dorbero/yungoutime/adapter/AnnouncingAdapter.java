/*
 * RecyclerView adapter for IndianaRecordModel.DataBean items; each row shows an image, period,
 * title, counts, a progress bar and a buy button. createItemViewHolder inflates the row into an
 * AnnouncingViewHolder, and bindItemViewHolder fills it, building display strings with
 * SpanUtil.formatString from string resources. The buy button gets an AnnouncingItemClickListener,
 * which reads this adapter's context to open the goods detail screen for the item's goods id.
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
 * Rows reuse holders. Each field below is cleared first and written only when its data is
 * non-empty (an empty image shows the placeholder), so missing data does not leave the view as it
 * was last bound.
 */
public class AnnouncingAdapter extends BaseRecyclerAdapter<IndianaRecordModel.DataBean> {


    /**
     * Package-visible so that AnnouncingItemClickListener can call startActivity on it.
     */
    Context context;
    public AnnouncingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Looks up its views once, so each bind reuses the stored references instead of searching the
     * view tree again.
     */
    public static class AnnouncingViewHolder extends HeaderFooterViewHolder {
        private final ImageView imageView;
        private final TextView periodText;
        private final TextView titleText;
        private final TextView thisPeriodCountText;
        private final ProgressBar progressBar;
        private final TextView totalCountText;
        private final TextView leftCountText;
        private final Button buyButton;

        public AnnouncingViewHolder(View v) {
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

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params and leaves
        // adding the view to RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.indiana_record_announceing_item, parent, false);
        return new AnnouncingViewHolder(v);
    }

    @Override
    public void bindItemViewHolder(final RecyclerView.ViewHolder holder, final int position, final IndianaRecordModel.DataBean dataBean) {

        // Holders of any other type are skipped.
        if (holder instanceof AnnouncingViewHolder) {
            AnnouncingViewHolder myHolder = (AnnouncingViewHolder) holder;
            // A null item returns before any field is cleared, so the row keeps whatever its
            // previous item showed.
            if (dataBean == null) return;

            String goodsImg = dataBean.getGoods_img();
            if (!TextUtils.isEmpty(goodsImg)) {
                // Skipped when goods_img is empty, which shows the placeholder instead. The address
                // passed is ApiUrls.goodsImageUrl followed directly by the file name.
                Picasso.with(AppContext.getContext()).load(ApiUrls.goodsImageUrl + goodsImg).placeholder(R.mipmap.pubian_sg_image).into( myHolder.imageView);
            } else {
                // Cancelling keeps a load still pending for this holder's earlier item from
                // replacing the placeholder later.
                Picasso.with(AppContext.getContext()).cancelRequest(myHolder.imageView);
                myHolder.imageView.setImageResource(R.mipmap.pubian_sg_image);
            }

            myHolder.periodText.setText("");
            String issueNo = dataBean.getIssue_no();
            if (!TextUtils.isEmpty(issueNo)) {
                String content = SpanUtil.formatString(R.string.indianarecordgoing_fragment_item_text01, issueNo);
                // An empty formatted result also leaves the cleared text, like the raw value checks.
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


            // Reset before the status info check, so a row without status info shows an empty bar
            // and no remaining count.
            myHolder.progressBar.setProgress(0);
            myHolder.leftCountText.setText("");
            IndianaRecordModel.DataBean.GoodsStatusInfoBean goodsStatusInfo = dataBean.getGoodsStatusInfo();
            if (goodsStatusInfo != null) {
                // Passed to setProgress unchanged. ProgressBar clamps to its max, which is 100
                // unless the layout sets another, so 150 draws a full bar.
                int progress = goodsStatusInfo.getProgress();
                myHolder.progressBar.setProgress(progress);

                // Turned into text with no emptiness check, so a surplus of 0 is still shown
                // through the format.
                String leftString = String.valueOf(goodsStatusInfo.getSurplus());

                String content = SpanUtil.formatString(R.string.indianarecordgoing_fragment_item_left_num_text, leftString);
                if (!TextUtils.isEmpty(content)) {
                    myHolder.leftCountText.setText(content);
                }
            }

            String goodsId = dataBean.getGoods_id();
            dataBean.getIssue_id();
            // The goods id is read on each bind and given to a fresh listener, so a recycled
            // button opens the current item; the id goes through even when null or empty.
            myHolder.buyButton.setOnClickListener(new AnnouncingItemClickListener(this,goodsId));

        }
    }


}
