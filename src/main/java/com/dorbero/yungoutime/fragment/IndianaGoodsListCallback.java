/*
 * Handles a page of goods for IndianaFragment. On success it sets recordLoaded, clears
 * loadingMore, stops the refresh spinner, checks overall loading and prints the goods. On failure
 * it also undoes the page change and toasts the server message.
 */
package com.dorbero.yungoutime.fragment;

import com.dorbero.yungoutime.model.GoodsListModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

/**
 * 商品信息列表
 */
class IndianaGoodsListCallback extends ResultCallback<GoodsListModel> {
    final IndianaFragment fragment;

    IndianaGoodsListCallback(IndianaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int status, String msg) {
        fragment.resetLoading();
        fragment.loadingMore = false;
        // The rollback depends on the mode. Load-more (1) had incremented page, so 3 goes back to
        // 2, while mode 0 restores savedPage; any other mode leaves page unchanged.
        if (fragment.loadMode == 1) {
            fragment.page--;
        } else if (fragment.loadMode == 0) {
            fragment.page = fragment.savedPage;
        }
        fragment.srl_refresh.setRefreshing(false);
        ToastUtil.showToast(AppContext.getContext(), msg);

    }

    @Override
    public void onSuccess(GoodsListModel goodsList) {
        fragment.recordLoaded = true;
        fragment.loadingMore = false;
        fragment.srl_refresh.setRefreshing(false);
        fragment.finishIfLoaded();
        fragment.printGoods(goodsList);

    }
}
