/*
 * Retry handler for ProductCategoryFragment. Any click shows the loading view and requests the
 * categories again, and ProductCategoryCallback later reports the outcome.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class ProductCategoryReloadListener implements EmptyLoadingPager.OnRetryListener {
    final ProductCategoryFragment fragment;

    ProductCategoryReloadListener(ProductCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick(View v) {
        fragment.loadingHelper.showLoading();
        fragment.requestCategories();
    }
}
