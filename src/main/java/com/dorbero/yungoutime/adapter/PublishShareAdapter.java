/*
 * Shows the image slots for publishing a share, where imagePaths holds local file paths and its
 * size is the item count. The size and the last entry decide which slot loads
 * ApiUrls.goodsImageUrl with the upload_image placeholder instead of a file. Each bind loads its
 * slot through Picasso and attaches click and long-click listeners that post ShareImageEvent with
 * the slot's position.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.holder.ImageViewHolder;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;

import java.io.File;
import java.util.List;

/**
 * Description:发布晒单
 */
public class PublishShareAdapter extends RecyclerView.Adapter{

    private Context context;
    /**
     * Package-visible so ShareItemClickListener can read its size and last entry. The caller's
     * list is kept by reference, so changes show after a notify call.
     */
    List<String> imagePaths=null;

    public PublishShareAdapter(Context context, List<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    /**
     * Every slot uses ImageViewHolder, whatever viewType is.
     */
    public ImageViewHolder createShareHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_share, parent, false);
        return new ImageViewHolder(view);
    }

    public void bindShareHolder(ImageViewHolder holder, int position) {
        // Cases by size: 1 gives only the upload slot. Sizes 2 and 3 load files at every position
        // but the last, so size 3 loads files at 0 and 1 and the upload slot at 2. Size 4 depends
        // on the last entry below, and any larger size loads nothing.
        if (imagePaths.size()==1){
            Picasso.with(AppContext.getContext())
                    .load(ApiUrls.goodsImageUrl)
                    .placeholder(R.mipmap.upload_image)
                    .into(holder.imageView);
        }else if (imagePaths.size()<4){
            if (position==(imagePaths.size()-1)){
                Picasso.with(AppContext.getContext())
                        .load(ApiUrls.goodsImageUrl)
                        .placeholder(R.mipmap.upload_image)
                        .into(holder.imageView);
            }else {
                Picasso.with(AppContext.getContext()).load(new File(imagePaths.get(position))).placeholder(R.mipmap.pubian_sg_image).into(holder.imageView);
            }

        }else if (imagePaths.size()==4){
            // With 4 entries, a last entry of "1" makes position 3 the upload slot and positions 0
            // to 2 files; otherwise all four positions load files.
            if (imagePaths.get(3).equals("1")){
                if (position==(imagePaths.size()-1)){
                    Picasso.with(AppContext.getContext())
                            .load(ApiUrls.goodsImageUrl)
                            .placeholder(R.mipmap.upload_image)
                            .into(holder.imageView);
                }else {
                    Picasso.with(AppContext.getContext()).load(new File(imagePaths.get(position))).placeholder(R.mipmap.pubian_sg_image).into(holder.imageView);
                }
            }else {
                Picasso.with(AppContext.getContext()).load(new File(imagePaths.get(position))).placeholder(R.mipmap.pubian_sg_image).into(holder.imageView);
            }
        }

        // Fresh listeners capture the position at bind time and replace those from the row's
        // previous bind.
        holder.imageView.setOnClickListener(new ShareItemClickListener(this,position));
        holder.imageView.setOnLongClickListener(new ShareItemLongClickListener(this,position));

    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns ImageViewHolder.
        bindShareHolder((ImageViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createShareHolder(parent,viewType);
    }
}
