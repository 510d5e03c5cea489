/*
 * Opens the page behind a tapped navigation entry in IndianaFragment. Taps on the first nine
 * positions pass the item's type, url and title to PageJumper, and taps on any later position open
 * MoreActivity.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import com.dorbero.yungoutime.activity.MoreActivity;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.contract.impl.PageJumper;
import com.dorbero.yungoutime.model.IndianaBannerModel;

/**
 * 夺宝导航点击后打开对应页面
 */
class IndianaBannerClickListener implements BaseRecyclerAdapter.ItemClickListener {
    final IndianaFragment fragment;

    IndianaBannerClickListener(IndianaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, Object data, View view) {
        // Positions 0 to 8 are links. Position 9, the tenth slot that IndianaBannerCallback can
        // fill, always opens the more page whatever its data. Data that is null or of another type
        // does nothing.
        if (position < 9) {
            if (data != null && data instanceof IndianaBannerModel.DataBean) {
                IndianaBannerModel.DataBean bannerItem = (IndianaBannerModel.DataBean) data;

                String title = bannerItem.getTitle();
                String type = bannerItem.getType();
                String param = bannerItem.getUrl();
                new PageJumper(fragment.getContext()).openLink(type, param, title);
            }
        } else {// 打开更多
            fragment.openActivity(MoreActivity.class, false, true);
        }

    }
}
