/*
 * Builds product rows showing the title, cover image, a progress bar with a formatted percentage,
 * an optional category badge and a shopping button. Tapping the button passes the product id to
 * ProductJoinClickListener. That listener creates a cart controller in joinController on the first
 * tap and adds the item, passing along this adapter's statusView and count. Calling release
 * cancels that controller's pending requests.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.contract.CartContract;
import com.dorbero.yungoutime.model.GoodsListModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.SpanUtil;

public class IndianaProductAdapter extends BaseRecyclerAdapter<GoodsListModel.DataBean> {

    /**
     * Null until the first shopping tap, then shared by every row of this adapter.
     */
    CartContract joinController;
    /**
     * Given unchanged to addToCart on every tap, together with count.
     */
    TextView statusView;
    int count = 0;
    Context context;

    public IndianaProductAdapter(Context context, TextView statusView, int count) {
        this.context = context;
        this.statusView = statusView;
        this.count = count;
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.inadian_product_item, parent, false);
        return new IndianaProductHolder(view);
    }

    /**
     * Does nothing if no shopping button has been tapped, because the controller is only created
     * then.
     */
    public void release() {
        if (joinController != null) {
            joinController.cancelRequests();
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, GoodsListModel.DataBean data) {
        if (holder instanceof IndianaProductHolder) {
            IndianaProductHolder vh = (IndianaProductHolder) holder;
            if (data != null) {
                String name = data.getTitle();
                String cover_img = data.getCover_img();
                int progress = data.getProgress();
                final String goodsId = data.getId();

                if (!TextUtils.isEmpty(name))
                    vh.nameView.setText(name);
                else
                    vh.nameView.setText("");
                // An empty cover skips loading and shows the placeholder, so a recycled row does
                // not keep its previous image.
                if (!TextUtils.isEmpty(cover_img))
                    Picasso.with(AppContext.getContext()).load(ApiUrls.goodsImageUrl + cover_img)
                            .placeholder(R.mipmap.pubian_sg_image)
                            .into(vh.imageView);
                else {
                    Picasso.with(AppContext.getContext()).cancelRequest(vh.imageView);
                    vh.imageView.setImageResource(R.mipmap.pubian_sg_image);
                }

                // progress is used as given; ProgressBar limits it to its range.
                vh.progressBar.setProgress(progress);
                // For example, progress 45 becomes "45%" and is put into the format string.
                String progressText = SpanUtil.formatString(R.string.indiana_fragment_product_item_progress_text, progress + "%");
                if (!TextUtils.isEmpty(progressText)) {
                    // Colours everything from index 4 to the end of the formatted text.
                    SpannableString spannableString = SpanUtil.colorText(progressText, R.color.cmomon_auxiliary_color, 4, progressText.length());
                    if (!TextUtils.isEmpty(spannableString))
                        vh.progressTextView.setText(spannableString);
                }

                GoodsListModel.DataBean.GoodsClassfiyBean goodsClassfiy = data.getGoodsClassfiy();
                if(goodsClassfiy != null){
                    String color = goodsClassfiy.getColor();
                    String is_show = goodsClassfiy.getIs_show();
                    String classname = goodsClassfiy.getName();
                    // "0" shows the badge; "1" hides it but keeps its space; any other value
                    // leaves the visibility as the recycled row had it.
                    if ("0".equals(is_show)) {
                        vh.classifyView.setVisibility(View.VISIBLE);
                    } else if ("1".equals(is_show)) {
                        vh.classifyView.setVisibility(View.INVISIBLE);
                    }
                    if ((!TextUtils.isEmpty(classname)))
                        vh.classifyView.setText(classname);
                    if(!TextUtils.isEmpty(color)){
                        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and
                        // throws IllegalArgumentException for a string it cannot parse.
                        int c = Color.parseColor(color);
                        vh.classifyView.setBackgroundColor(c);
                    }
                }
                // A new listener on every bind replaces the one from the row's previous product,
                // so a tap always uses this row's id.
                vh.goShoppingView.setOnClickListener(new ProductJoinClickListener(this, goodsId));
            }
        }
    }

    /**
     * Holds the image, texts, progress bar, shopping button and badge of one product row, found
     * once when the row is inflated.
     */
    public static class IndianaProductHolder extends HeaderFooterViewHolder {

        private final ImageView imageView;
        private final TextView nameView;
        private final TextView progressTextView;
        private final ProgressBar progressBar;
        private final ImageView goShoppingView;
        private final TextView classifyView;

        public IndianaProductHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_product_image);
            nameView = itemView.findViewById(R.id.tv_product_name);
            progressTextView = itemView.findViewById(R.id.tv_announced_progress);
            progressBar = itemView.findViewById(R.id.pd_announced_progress);
            goShoppingView = itemView.findViewById(R.id.iv_go_shopping);
            classifyView = itemView.findViewById(R.id.tv_goods_classfiy);
        }
    }
}
