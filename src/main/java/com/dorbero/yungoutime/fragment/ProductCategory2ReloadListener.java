/*
 * Retry handler for ProductCategoryFragment2. Any click puts the loading controller into its
 * loading state and reloads the categories.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class ProductCategory2ReloadListener implements EmptyLoadingPager.OnRetryListener {
    final ProductCategoryFragment2 fragment;

    ProductCategory2ReloadListener(ProductCategoryFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick(View v) {
        fragment.loadingController.showLoading();
        fragment.loadCategories();
    }
}
