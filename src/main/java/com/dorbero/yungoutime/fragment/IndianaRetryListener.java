/*
 * Retries the whole IndianaFragment page after a failure: it shows the loading view, then requests
 * banners, notices, winners and the goods list again.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import com.dorbero.yungoutime.widget.LoadingPager;

/**
 * 页面加载失败及站位监听
 */
class IndianaRetryListener implements LoadingPager.OnReloadListener {
    final IndianaFragment fragment;

    IndianaRetryListener(IndianaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReloadClick(View v) {
        fragment.loadingController.showLoading();

        fragment.loadBanners();
        fragment.loadNotices();
        fragment.loadWinners();
        fragment.loadGoodsList();
    }
}
