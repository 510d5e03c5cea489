/*
 * Supplies a ViewPager with one stretched ImageView per banner, loads each banner's cover image
 * through Picasso, and attaches a listener that opens the banner's link. The pager adds and
 * removes these views through instantiateItem and destroyItem. It identifies each page by the view
 * object returned, so isViewFromObject compares identity.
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
import com.dorbero.yungoutime.contract.QueryContract;
import com.dorbero.yungoutime.model.IndianaBannerModel;
import com.dorbero.yungoutime.utils.ApiUrls;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    Context context;
    private List<IndianaBannerModel.DataBean> banners;
    /**
     * Stays null until BannerClickListener creates it on the first tap, then is kept for the
     * adapter's lifetime; it is package-private so the listener can set it.
     */
    QueryContract bannerNavigator;

    public BannerPagerAdapter(List<IndianaBannerModel.DataBean> banners, Context context) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    @Override
    public int getCount() {

        // A null list yields zero pages instead of an exception.
        return banners != null ? banners.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        IndianaBannerModel.DataBean banner = banners.get(position);
        if (banner != null) {
            String cover_img = banner.getCover_img();
            // An empty cover name leaves the view blank; the page is still added and can still be
            // tapped.
            if(!TextUtils.isEmpty(cover_img))
                Picasso.with(context).load(ApiUrls.bannerImageUrl + cover_img)
                        .placeholder(R.mipmap.home_sg_image)
                        .into(imageView);
        }
        // The listener is attached even when the banner is null, and then it ignores the tap.
        imageView.setOnClickListener(new BannerClickListener(this, banner));
        container.addView(imageView);

        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == object;
    }
}
