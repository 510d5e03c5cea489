/*
 * Reacts to the server's reply after a goods item's state changes; either outcome shows a toast,
 * and the text is chosen by silent.
 */
package com.dorbero.yungoutime.fragment;

import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

/**
 * 商品的状态发生改变
 */
class GoodsStateCallback extends ResultCallback<String> {
    final GetGoodsFragment fragment;
    final boolean silent;

    GoodsStateCallback(GetGoodsFragment fragment,boolean silent) {
        this.fragment = fragment;
        this.silent = silent;
    }

    @Override
    public void onError(int status, String msg) {
        ToastUtil.showToast(AppContext.getContext(), silent ? "" : "");
    }

    @Override
    public void onSuccess(String result) {
        //回到第一页
        fragment.lastPage = fragment.page;
        // lastPage, assigned just above, keeps the old page (say 3) before page drops to 1.
        // loadMode is then set to 0 and page 1 is requested again.
        fragment.page = 1;
        fragment.loadMode = 0;
        fragment.loadPage(fragment.page);
        ToastUtil.showToast(AppContext.getContext(), silent ? "" : "");
    }
}
