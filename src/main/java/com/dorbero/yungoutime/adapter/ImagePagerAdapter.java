/*
 * Feeds a ViewPager with one ImageView per goods image name and loads each from the goods image
 * base URL with Picasso, showing a placeholder while it loads. Pages are identified by their view,
 * as in BannerPagerAdapter.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.utils.ApiUrls;

/**
 * 商品图片轮播图
 */

public class ImagePagerAdapter extends PagerAdapter {

    private Context context;
    private String[] imageUrls;

    public ImagePagerAdapter(String[] imageUrls, Context context) {
        this.context = context;
        this.imageUrls = imageUrls;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    @Override
    public int getCount() {

        // A null array yields zero pages.
        return imageUrls != null ? imageUrls.length : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // No scale type is set, unlike in the banner pager, so ImageView's default applies.
        ImageView imageView = new ImageView(context);

        // The listener only holds this adapter; its onClick does nothing.
        imageView.setOnClickListener(new ImagePagerClickListener(this));
        String url = imageUrls[position];
        // An empty name leaves the view blank, but the page is still added, so page positions stay
        // aligned with the array.
        if(!TextUtils.isEmpty(url))
            Picasso.with(context).load(ApiUrls.goodsImageUrl + url)
                .placeholder(R.mipmap.pubian_sg_image)
                .into(imageView);
        container.addView(imageView);

        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == object;
    }
}
