package com.dorbero.yungoutime.fragment;

import android.view.View;

import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class ProductCategory2RefreshListener implements EmptyLoadingPager.OnRetryListener {
    final ProductCategoryFragment2 fragment;

    ProductCategory2RefreshListener(ProductCategoryFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick(View v) {
        // categoriesLoaded is cleared before loadGoods so the retried request is not blocked by a
        // stale flag.
        fragment.categoriesLoaded = false;
        fragment.loadGoods();
        fragment.emptyController.showLoading();
    }
}
