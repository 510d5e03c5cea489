/*
 * Fills IndianaFragment's navigation adapter from the server's entries; a failure only resets the
 * fragment's loading state.
 */
package com.dorbero.yungoutime.fragment;

import com.dorbero.yungoutime.model.IndianaBannerModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取夺宝导航,最多取前10项
 */
class IndianaBannerCallback extends ResultCallback<IndianaBannerModel> {
    final IndianaFragment fragment;

    IndianaBannerCallback(IndianaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int status, String msg) {
        fragment.resetLoading();
    }

    @Override
    public void onSuccess(IndianaBannerModel bannerModel) {
        // noticeLoaded is set and finishIfLoaded runs before the null checks, so a reply with a
        // null model or null data still counts as loaded but leaves the adapter untouched.
        fragment.noticeLoaded = true;
        fragment.finishIfLoaded();
        if (bannerModel != null) {
            List<IndianaBannerModel.DataBean> data = bannerModel.getData();
            if (data != null) {
                // A reply of 14 entries is copied item by item into a new list holding indices 0
                // to 9; a reply of 10 or fewer goes to the adapter unchanged.
                if (data.size() > 10) {
                    List<IndianaBannerModel.DataBean> dataBeen = new ArrayList<>();
                    for (int i = 0; i < 10; i++) {
                        dataBeen.add(data.get(i));
                    }
                    fragment.navAdapter.setData(dataBeen);
                } else
                    fragment.navAdapter.setData(data);
            }
        }
    }
}
