/*
 * Supplies the pages of a ViewPager that shows a list of image URLs, one zoomable image per page.
 * instantiateItem inflates a page and wraps its ImageView in a PhotoViewAttacher whose tap
 * listener closes the viewer. It then starts a Picasso load whose callback refreshes the attacher.
 * destroyItem removes the page view, and isViewFromObject can compare views directly because each
 * page view is itself returned as the page key.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.utils.AppContext;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * WPhotoByViewPagerActivity 的图片适配器
 */
public class PhotoPagerAdapter extends PagerAdapter {
    /**
     * Page count and page order both come from this list, which the constructor stores as given.
     */
    private ArrayList<String> imageUrls;// 所有图片的url地址
    /**
     * Package-visible because PhotoViewTapListener casts it to MyApplication, so taps only work
     * when the application context is passed in.
     */
    Context context;
    private LayoutInflater inflater;

    public PhotoPagerAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
        inflater = LayoutInflater.from(context);// LayoutInflater.from指从布局文件中去实例化布局
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // 用布局实体化了一个view,在这个view里面找到了ImageView的对象
        View imageLayout = inflater.inflate(R.layout.wphotobyviewpager_activity_item, container, false);
        if (imageLayout != null) {
            final ImageView imageView = imageLayout.findViewById(R.id.image);

            // 图片加载完成后再通知 PhotoViewAttacher
            final PhotoViewAttacher photoAttacher = new PhotoViewAttacher(imageView);
            photoAttacher.setOnPhotoTapListener(new PhotoViewTapListener(this));

            String imageUrl = imageUrls.get(position);
            // The placeholder shows while the image downloads; the callback then updates the
            // attacher so its matrix matches the real image size.
            Picasso.with(AppContext.getContext()).load(imageUrl).placeholder(R.mipmap.default_portrait).into(imageView, new ImageLoadCallback(this, photoAttacher));
        }

        container.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
