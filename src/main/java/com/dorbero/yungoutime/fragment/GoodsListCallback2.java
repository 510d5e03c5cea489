/*
 * Fills ShoppingCartFragment's guess-like list from a goods-list request. On success the data list
 * goes to guessLikeAdapter and content is shown. On failure the server message is toasted and the
 * error view is shown.
 */
package com.dorbero.yungoutime.fragment;

import com.dorbero.yungoutime.model.GoodsListModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

import java.util.List;

class GoodsListCallback2 extends ResultCallback<GoodsListModel> {
    final ShoppingCartFragment fragment;

    GoodsListCallback2(ShoppingCartFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        ToastUtil.showToast(AppContext.getContext(), errorMsg);
        fragment.loadingHelper.showError();
    }

    @Override
    public void onSuccess(GoodsListModel response) {
        // A null response or data list leaves the adapter untouched, but content is still shown.
        if (response != null) {
            List<GoodsListModel.DataBean> list = response.getData();
            if (list != null) {
                fragment.guessLikeAdapter.setData(list);
            }
        }
        fragment.loadingHelper.showContent();
    }
}
