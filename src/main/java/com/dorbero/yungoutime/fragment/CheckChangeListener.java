/*
 * Forwards select-all checkbox changes to the presenter's checkAll, but only in edit mode
 * (isFirstRun false). It passes the count view, the adapter, selectedCartIds and the current
 * isAutoRefresh.
 */
package com.dorbero.yungoutime.fragment;

import android.widget.CompoundButton;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final ShoppingCartFragment fragment;

    CheckChangeListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!fragment.isFirstRun) {
            fragment.presenter.checkAll(fragment.seleted_goods_count_tv, isChecked, fragment.cartAdapter, fragment.selectedCartIds, fragment.isAutoRefresh);
        }
    }
}
