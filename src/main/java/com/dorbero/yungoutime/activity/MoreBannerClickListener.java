/*
 * Opens the link of a tapped banner row in MoreActivity by passing its type, url and title to a
 * new PageJumper.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.contract.impl.PageJumper;
import com.dorbero.yungoutime.model.IndianaBannerModel;

class MoreBannerClickListener implements BaseRecyclerAdapter.ItemClickListener {
    final MoreActivity activity;

    MoreBannerClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int i, Object o, View view) {
        // Items that are null or not an IndianaBannerModel.DataBean are ignored; the instanceof
        // test alone already rejects null.
        if (o != null && o instanceof IndianaBannerModel.DataBean) {
            IndianaBannerModel.DataBean model = (IndianaBannerModel.DataBean) o;
            String title = model.getTitle();
            String type = model.getType();
            String url = model.getUrl();
            // A new PageJumper is built for each click, bound to this activity.
            PageJumper jumper = new PageJumper(activity);
            jumper.openLink(type, url, title);
        }
    }
}
