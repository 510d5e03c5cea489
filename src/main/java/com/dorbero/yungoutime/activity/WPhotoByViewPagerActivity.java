/*
 * Shows a swipeable gallery of images. onCreate inflates the layout, initViews finds the pager,
 * and loadImages reads the URL list and start position from the intent extras. It then builds a
 * PhotoPagerAdapter over the list and jumps to that position.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.PhotoPagerAdapter;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.widget.HackyViewPager;

import java.util.ArrayList;

public class WPhotoByViewPagerActivity extends BaseActivity {

    private HackyViewPager pager;
    private PhotoPagerAdapter adapter;

    private void initViews() {
        pager = findViewById(R.id.pager);
    }

    private void loadImages() {
        // The launcher must pass extras carrying "urlImage" and "position"; a missing position
        // defaults to 0.
        Bundle bundle = this.getIntent().getExtras();
        int position = bundle.getInt("position");
        ArrayList<String> url_list = bundle.getStringArrayList("urlImage");
        adapter = new PhotoPagerAdapter(AppContext.getContext(), url_list);
        pager.setAdapter(adapter);
        pager.setCurrentItem(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wphotobyviewpager_activity);

        // initViews must run first because loadImages uses pager.
        initViews();
        loadImages();
    }
}
