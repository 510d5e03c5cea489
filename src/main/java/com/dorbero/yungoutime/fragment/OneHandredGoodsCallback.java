/*
 * Completes a OneHandredFragment goods request. Both outcomes clear the loading flag and stop the
 * refresh spinner. Success hands the list to onGoodsLoaded, while failure restores the page
 * counter, shows the error view and toasts the message.
 */
package com.dorbero.yungoutime.fragment;

import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.model.GoodsListModel;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class OneHandredGoodsCallback extends ResultCallback<GoodsListModel> {
    final OneHandredFragment fragment;

    OneHandredGoodsCallback(OneHandredFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(GoodsListModel response) {
        fragment.loading = false;
        fragment.srl_refresh.setRefreshing(false);
        fragment.onGoodsLoaded(response);
    }

    @Override
    public void onError(int status, String desc) {
        fragment.loading = false;
        // The scroll listener sets mode 1 right after page++, so a failed load-more steps back,
        // e.g. 3 to 2. Mode 0 puts back previousPage, and any other mode leaves page as it is.
        if (fragment.refreshMode == 1) {
            fragment.page -= 1;
        } else if (fragment.refreshMode == 0) {
            fragment.page = fragment.previousPage;
        }
        fragment.srl_refresh.setRefreshing(false);
        //注入加载失败视图
        fragment.loadingHelper.showError();
        ToastUtil.showToast(AppContext.getContext(), desc);
    }
}
