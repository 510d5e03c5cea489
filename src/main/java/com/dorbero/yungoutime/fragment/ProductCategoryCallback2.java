/*
 * Handles the category-list reply for ProductCategoryFragment2. An error shows the
 * loadingController error view and a toast of the server message. A success sets categoriesLoaded
 * and then passes the model to handleCategories.
 */
package com.dorbero.yungoutime.fragment;

import com.dorbero.yungoutime.model.ProductCategoryModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class ProductCategoryCallback2 extends ResultCallback<ProductCategoryModel> {

    final ProductCategoryFragment2 fragment;

    ProductCategoryCallback2(ProductCategoryFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        fragment.loadingController.showError();
        ToastUtil.showToast(AppContext.getContext(), errorMsg);
    }

    @Override
    public void onSuccess(ProductCategoryModel model) {
        // The flag is set before handleCategories runs, so it is already true while the categories
        // are being handled.
        fragment.categoriesLoaded = true;
        fragment.handleCategories(model);
    }
}
