/*
 * Toggles the shopping cart between normal mode (isFirstRun true, button reads 编辑) and edit mode
 * (false, button reads 取消). The presenter switches layouts using the mode as it was before the
 * flag flips.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

class EditToggleListener implements View.OnClickListener {
    final ShoppingCartFragment fragment;

    EditToggleListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.switchEditMode(Boolean.valueOf(fragment.isFirstRun), fragment.cartAdapter, fragment.edit_all_goods_rl, fragment.balance_all_goods_rl);
        // Entering edit mode with select-all unchecked clears every row's selection through
        // selectAll(false).
        if (fragment.isFirstRun) {
            fragment.tv_right.setText("取消");
            fragment.isFirstRun = false;
            if (!fragment.check_all_goods_cb.isChecked()) {
                fragment.isAutoRefresh = false;//刷新转态
                fragment.cartAdapter.selectAll(fragment.isAutoRefresh);
            }
        } else {
            fragment.tv_right.setText("编辑");
            fragment.isFirstRun = true;
            // Leaving edit mode with select-all unchecked also empties selectedCartIds and resets
            // the count text to 0 before calling selectAll(true).
            if (!fragment.check_all_goods_cb.isChecked()) {
                fragment.selectedCartIds.clear();
                fragment.seleted_goods_count_tv.setText("0");
                fragment.isAutoRefresh = true;//刷新转态
                fragment.cartAdapter.selectAll(fragment.isAutoRefresh);
            }
        }
    }
}
