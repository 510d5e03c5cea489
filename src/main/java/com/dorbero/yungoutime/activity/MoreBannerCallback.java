/*
 * Fills MoreActivity's banner list from the parsed IndianaBannerModel. An error toasts the message
 * and shows the error view. Success passes the data list to the adapter when it is present, then
 * shows the content.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.model.IndianaBannerModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

import java.util.List;

class MoreBannerCallback extends ResultCallback<IndianaBannerModel> {
    final MoreActivity activity;

    MoreBannerCallback(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int key, String message) {
        // 显示错误提示的逻辑
        ToastUtil.showToast(AppContext.getContext(), message);
        activity.initLoading.showError();
    }

    @Override
    public void onSuccess(IndianaBannerModel model) {
        // A null model or a null data list leaves the adapter's earlier rows as they were, and the
        // content view is still shown.
        if (model != null) {
            List<IndianaBannerModel.DataBean> datas = model
                    .getData();

            if (datas != null) {
                activity.adapter.setData(datas);

            }
        }
        activity.initLoading.showContent();

    }
}
