/*
 * Binds share-order posts to list rows. Each row shows the poster's avatar, nickname, title,
 * content, goods name, issue number and date, plus up to three photos. bindItemViewHolder loads
 * the avatar and photos with Picasso, joining ApiUrls base URLs to file names taken from the data.
 * It resets each text view to empty when its field is missing, so recycled rows carry no old text.
 * The photo field is a comma-separated list that decides how many image views are visible.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.model.ShareOrderListModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;

/**
 * 晒单列表
 *
 */
public class ShareOrderAdapter extends BaseRecyclerAdapter<ShareOrderListModel.DataBean> {

    private Context context;

    public ShareOrderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_order, parent,
                false);
        return new ShareOrderViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, ShareOrderListModel.DataBean shareOrder) {
        // Only ShareOrderViewHolder instances are filled here; other holders are left as they are.
        if (holder instanceof ShareOrderViewHolder) {
            ShareOrderViewHolder shareOrderHolder = (ShareOrderViewHolder) holder;
            // A null item leaves the whole row, photos included, as it was last bound.
            if (shareOrder != null) {
                // The head_img value is appended to memberImageUrl as it is, and the default
                // portrait shows while the avatar loads.
                Picasso.with(AppContext.getContext()).load(ApiUrls.memberImageUrl + shareOrder.getHead_img()).placeholder(R.mipmap.default_portrait)
                        .into(shareOrderHolder.headImageView);

                String nickname = shareOrder.getNickename();
                // Null or empty fields clear these views, so no text from a previous item
                // remains.
                if (!TextUtils.isEmpty(nickname)) {
                    shareOrderHolder.nicknameView.setText(nickname);
                } else {
                    shareOrderHolder.nicknameView.setText("");
                }

                String content = shareOrder.getContent();
                if (!TextUtils.isEmpty(content)) {
                    shareOrderHolder.contentView.setText(content);
                } else {
                    shareOrderHolder.contentView.setText("");
                }

                String title = shareOrder.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    shareOrderHolder.titleView.setText(title);
                } else {
                    shareOrderHolder.titleView.setText("");
                }

                String goodsName = shareOrder.getGoods_name();
                if (!TextUtils.isEmpty(goodsName)) {
                    shareOrderHolder.goodsNameView.setText(goodsName);
                } else {
                    shareOrderHolder.goodsNameView.setText("");
                }

                String issueNum = shareOrder.getIssue_no();
                if (!TextUtils.isEmpty(issueNum)) {
                    shareOrderHolder.issueNumView.setText(issueNum);
                } else {
                    shareOrderHolder.issueNumView.setText("");
                }

                String addTime = shareOrder.getAdd_time();
                if (!TextUtils.isEmpty(addTime)) {
                    shareOrderHolder.dateView.setText(addTime);
                } else {
                    shareOrderHolder.dateView.setText("");
                }

                // Visibility is set in every branch below because a recycled row may have shown a
                // different number of photos.
                String imageUrl = shareOrder.getAlbum();
                if (!TextUtils.isEmpty(imageUrl)) {
                    // Example: "a.jpg,b.jpg" splits into two names, so image1 and image2 show and
                    // image3 is hidden; "a.jpg,b.jpg,c.jpg" shows all three. Names past the third
                    // are not shown, since only three image views exist.
                    String[] imageUrls = imageUrl.split(",");
                    if (imageUrls.length > 1) {
                        if (imageUrls.length > 2) {
                            shareOrderHolder.image3View.setVisibility(View.VISIBLE);
                            Picasso.with(AppContext.getContext()).load(ApiUrls.memberShareImageUrl +
                                    imageUrls[2]).placeholder(R.mipmap.pubian_sg_image).into(shareOrderHolder.image3View);
                        } else {
                            shareOrderHolder.image3View.setVisibility(View.GONE);
                        }
                        shareOrderHolder.image2View.setVisibility(View.VISIBLE);
                        Picasso.with(AppContext.getContext()).load(ApiUrls.memberShareImageUrl +
                                imageUrls[1]).placeholder(R.mipmap.pubian_sg_image).into(shareOrderHolder.image2View);
                    } else {
                        shareOrderHolder.image2View.setVisibility(View.GONE);
                        shareOrderHolder.image3View.setVisibility(View.GONE);
                    }
                    shareOrderHolder.image1View.setVisibility(View.VISIBLE);
                    Picasso.with(AppContext.getContext()).load(ApiUrls.memberShareImageUrl +
                            imageUrls[0]).placeholder(R.mipmap.pubian_sg_image).into(shareOrderHolder.image1View);
                } else {
                    // A null or empty album hides all three photo views.
                    shareOrderHolder.image1View.setVisibility(View.GONE);
                    shareOrderHolder.image2View.setVisibility(View.GONE);
                    shareOrderHolder.image3View.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Caches the ten views of item_share_order once per inflated row, so binding does not search
     * the layout again.
     */
    public static class ShareOrderViewHolder extends HeaderFooterViewHolder {
        private final TextView dateView;
        private final ImageView headImageView;
        private final TextView issueNumView;
        private final TextView goodsNameView;
        private final TextView contentView;
        private final TextView titleView;
        private final TextView nicknameView;
        private final ImageView image1View;
        private final ImageView image2View;
        private final ImageView image3View;

        public ShareOrderViewHolder(View view) {
            super(view);
            // Note the pairing: the title goes to item_share_order_content_tv and the content goes
            // to item_share_order_des_tv.
            this.dateView = view.findViewById(R.id.share_order_item_date_tv);
            this.contentView = view.findViewById(R.id.item_share_order_des_tv);
            this.issueNumView = view.findViewById(R.id.share_order_ite_num_tv);
            this.goodsNameView = view.findViewById(R.id.item_share_order_name_tv);
            this.titleView = view.findViewById(R.id.item_share_order_content_tv);
            this.nicknameView = view.findViewById(R.id.share_order_ite_name_tv);
            this.headImageView = view.findViewById(R.id.item_share_order_iv);
            this.image1View = view.findViewById(R.id.item_share_order_img_iv01);
            this.image2View = view.findViewById(R.id.item_share_order_img_iv02);
            this.image3View = view.findViewById(R.id.item_share_order_img_iv03);
        }
    }
}
