package com.dorbero.yungoutime.fragment;

import android.widget.RadioGroup;

import com.dorbero.yungoutime.model.ProductCategoryModel;

class CategoryCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final ProductCategoryFragment2 fragment;

    CategoryCheckedListener(ProductCategoryFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (fragment.categories != null) {
            ProductCategoryModel.DataBean bean =
                    fragment.categories.get(group.indexOfChild(group.findViewById(checkedId)));
            if (bean != null) {
                if (fragment.goodsList != null) {
                    fragment.goodsList.clear();
                }
                // A new category restarts paging at page 1 with the new id before the request goes
                // out, and the old category's pending request is cancelled.
                if (fragment.goodsRequest != null) {
                    fragment.goodsRequest.cancel();
                }
                fragment.page = 1;
                fragment.categoryId = bean.getId();
                fragment.loadGoods();
                fragment.emptyController.showLoading();
            }
        }
    }
}
