/*
 * Receives the advertisement banners for IndianaFragment. On success it sets bannerLoaded, lets
 * the fragment check whether every part is loaded, then passes the model to loadBannerData; on
 * failure it resets loading.
 */
package com.dorbero.yungoutime.fragment;

import com.dorbero.yungoutime.model.IndianaBannerModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

/**
 *获取广告
 */
class IndianaBannerDataCallback extends ResultCallback<IndianaBannerModel> {
    final IndianaFragment fragment;

    IndianaBannerDataCallback(IndianaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int status, String msg) {
        fragment.resetLoading();
    }

    @Override
    public void onSuccess(IndianaBannerModel bannerModel) {
        fragment.bannerLoaded = true;
        fragment.finishIfLoaded();
        fragment.loadBannerData(bannerModel);
    }
}
