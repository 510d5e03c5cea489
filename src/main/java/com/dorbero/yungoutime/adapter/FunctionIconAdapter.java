/*
 * Binds function icon items into rows inflated from mine_item2. Each icon is loaded through
 * Picasso from ApiUrls.otherDataUrlAlt plus the item's icon value, and pubian_sg_image shows while
 * it loads and whenever the icon is empty.
 */
package com.dorbero.yungoutime.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.model.ThreeInfoModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;

/**
 * Description:功能图标
 */
public class FunctionIconAdapter extends BaseRecyclerAdapter<ThreeInfoModel.DataBean>{


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the layout's own params apply while
        // RecyclerView attaches the view itself.
        View inflate= LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item2,parent,false);
        return new FunctionViewHolder(inflate);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, ThreeInfoModel.DataBean item) {
        // Holders of any other type are left unbound.
        if (holder instanceof FunctionViewHolder){
            FunctionViewHolder viewHolder= (FunctionViewHolder) holder;
            String image = item.getIcon();
            // A null or empty icon skips the load and shows the placeholder, so a recycled row
            // does not keep the image it last showed.
            if (!TextUtils.isEmpty(image)){
                // The icon value is appended to the base URL as is, so an icon of "a.png" loads
                // otherDataUrlAlt + "a.png".
                Picasso.with(AppContext.getContext())
                    .load(ApiUrls.otherDataUrlAlt+image)
                    .placeholder(R.mipmap.pubian_sg_image)
                    .into(viewHolder.icon);
            } else {
                // Cancelling first stops a load started for this view's earlier item from
                // replacing the placeholder once that load completes.
                Picasso.with(AppContext.getContext()).cancelRequest(viewHolder.icon);
                viewHolder.icon.setImageResource(R.mipmap.pubian_sg_image);
            }
        }
    }

    /**
     * The ImageView is looked up once when the holder is created and reused on every bind.
     */
    public static class FunctionViewHolder extends HeaderFooterViewHolder{
        private final ImageView icon;
        public FunctionViewHolder(View itemView) {
            super(itemView);
            icon= itemView.findViewById(R.id.iv_function);
        }
    }
}
