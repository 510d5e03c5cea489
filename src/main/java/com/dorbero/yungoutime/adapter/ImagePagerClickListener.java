/*
 * Click listener given to each image page; it keeps its adapter and does nothing when clicked.
 */
package com.dorbero.yungoutime.adapter;

import android.view.View;

class ImagePagerClickListener implements View.OnClickListener{
    final ImagePagerAdapter adapter;

    ImagePagerClickListener(ImagePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
