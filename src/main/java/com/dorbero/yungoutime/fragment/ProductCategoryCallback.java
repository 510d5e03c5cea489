/*
 * Completes a category request for ProductCategoryFragment. Success marks it loaded, stops the
 * refresh spinner and passes the model to onCategoriesLoaded. Failure stops the spinner, shows the
 * error view and toasts the message.
 */
package com.dorbero.yungoutime.fragment;

import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.model.ProductCategoryModel;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class ProductCategoryCallback extends ResultCallback<ProductCategoryModel> {
    final ProductCategoryFragment fragment;

    ProductCategoryCallback(ProductCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ProductCategoryModel response) {
        fragment.loaded = true;
        fragment.srl_refresh.setRefreshing(false);
        fragment.onCategoriesLoaded(response);
    }

    @Override
    public void onError(int status, String desc) {
        // Failure leaves the loaded flag unchanged.
        fragment.srl_refresh.setRefreshing(false);
        //注入加载失败视图
        fragment.loadingHelper.showError();
        ToastUtil.showToast(AppContext.getContext(), desc);
    }
}
