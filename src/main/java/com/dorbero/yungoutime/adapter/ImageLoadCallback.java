/*
 * Receives Picasso's result for one pager image. On success it calls update on the
 * PhotoViewAttacher so zoom and pan fit the drawable just loaded; load errors are ignored.
 */
package com.dorbero.yungoutime.adapter;

import com.squareup.picasso.Callback;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Picasso 图片加载回调
 */
class ImageLoadCallback implements Callback {
    final PhotoPagerAdapter adapter;
    final PhotoViewAttacher photoAttacher;

    ImageLoadCallback(PhotoPagerAdapter adapter, PhotoViewAttacher photoAttacher) {
        super();
        this.adapter = adapter;
        this.photoAttacher = photoAttacher;
    }

    @Override
    public void onSuccess() {
        this.photoAttacher.update();
    }

    @Override
    public void onError() {

    }

}
