/*
 * Handles a tap on one banner page by passing that banner's type, URL and title to the adapter's
 * shared navigator, which it creates from the adapter's context on the first tap.
 */
package com.dorbero.yungoutime.adapter;

import android.view.View;

import com.dorbero.yungoutime.contract.impl.PageJumper;
import com.dorbero.yungoutime.model.IndianaBannerModel;

class BannerClickListener implements View.OnClickListener {

    final BannerPagerAdapter adapter;
    final IndianaBannerModel.DataBean banner;

    BannerClickListener(BannerPagerAdapter adapter, IndianaBannerModel.DataBean banner) {
        this.adapter = adapter;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        if (banner != null) {
            String type = banner.getType();
            String url = banner.getUrl();
            String title = banner.getTitle();
            // The navigator is stored on the adapter, so every banner page of one adapter reuses
            // the instance made by the first tap.
            if (adapter.bannerNavigator == null)
                adapter.bannerNavigator = new PageJumper(adapter.context);
            adapter.bannerNavigator.openLink(type, url, title) ;
        }
    }
}
