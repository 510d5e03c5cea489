/*
 * Binds product categories into productcategory_item rows. Each row shows the category's name and
 * a cover image loaded through Picasso from ApiUrls.goodsClassifyImageUrl plus cover_img.
 */
package com.dorbero.yungoutime.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.model.ProductCategoryModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;

/**
 * 描述：产品分类适配器
 */
public class ProductCategoryAdapter extends BaseRecyclerAdapter<ProductCategoryModel.DataBean> {

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.productcategory_item, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, ProductCategoryModel.DataBean item) {
        if (holder instanceof CategoryViewHolder){
            CategoryViewHolder viewHolder= (CategoryViewHolder) holder;
            // A null item leaves the row as it was.
            if (item!=null){
                String name = item.getName();
                String iconUrl=item.getCover_img();
                viewHolder.nameView.setText(name);
                // classify_icon_purchasing, not the pubian_sg_image used by the other adapters,
                // shows until the load completes.
                Picasso.with(AppContext.getContext()).load(ApiUrls.goodsClassifyImageUrl+iconUrl).placeholder(R.mipmap.classify_icon_purchasing).into(viewHolder.image);
            }
        }
    }


    /**
     * The image and name views are found once at creation and reused on each bind.
     */
    public static class CategoryViewHolder extends HeaderFooterViewHolder{

        private final ImageView image;
        private final TextView nameView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_left_image);
            nameView = itemView.findViewById(R.id.tv_item_name);
        }
    }
}
