/*
 * Receives each goods-page reply for ProductCategoryFragment2 and keeps its paging fields
 * consistent. An error puts page back according to loadMode. A success hands the model to
 * handleGoodsList. Both paths clear loadingMore so that another load can start.
 */
package com.dorbero.yungoutime.fragment;

import com.dorbero.yungoutime.model.GoodsListModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class GoodsListCallback extends ResultCallback<GoodsListModel> {

    final ProductCategoryFragment2 fragment;

    GoodsListCallback(ProductCategoryFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String errorMsg) {
        fragment.showLoadFailed();
        fragment.loadingMore = false;
        // With loadMode 1, page steps back by one, for example from 3 to 2, so the same page
        // number is requested again next time. With loadMode 0, page is restored from
        // scrollPosition.
        if (fragment.loadMode == 1) {
            fragment.page = fragment.page - 1;
        } else if (fragment.loadMode == 0) {
            fragment.page = fragment.scrollPosition;
        }
        ToastUtil.showToast(AppContext.getContext(), errorMsg);
    }

    @Override
    public void onSuccess(GoodsListModel model) {
        fragment.requesting = true;
        fragment.loadingMore = false;
        fragment.handleGoodsList(model);
    }
}
