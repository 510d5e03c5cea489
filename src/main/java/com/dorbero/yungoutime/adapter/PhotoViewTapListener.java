/*
 * Closes the photo viewer when a page image is tapped. It finds the open WPhotoByViewPagerActivity
 * through the application object reached via the adapter's context, then finishes it.
 */
package com.dorbero.yungoutime.adapter;

import android.view.View;

import com.dorbero.yungoutime.MyApplication;
import com.dorbero.yungoutime.activity.WPhotoByViewPagerActivity;

import uk.co.senab.photoview.PhotoViewAttacher;

// 查看大图
class PhotoViewTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    final PhotoPagerAdapter adapter;

    PhotoViewTapListener(PhotoPagerAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * Taps outside the image leave the viewer open.
     */
    public void onOutsidePhotoTap() {
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        WPhotoByViewPagerActivity wPhotoByViewPagerActivity = (WPhotoByViewPagerActivity) ((MyApplication) this.adapter.context).findActivity(WPhotoByViewPagerActivity.class);
        wPhotoByViewPagerActivity.finish();
    }
}
