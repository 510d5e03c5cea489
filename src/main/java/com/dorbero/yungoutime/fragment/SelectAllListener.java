/*
 * Click handler for the select-all control. It fills or empties selectedCartIds, then flips the
 * checkbox.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

class SelectAllListener implements View.OnClickListener {
    final ShoppingCartFragment fragment;

    SelectAllListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.check_all_goods_cb.isChecked()) {
            fragment.selectedCartIds.clear();
        } else {
            // Positions are stored as strings, one per counted item, so a count text of 3 adds
            // "0", "1" and "2".
            for (int i = 0; i < Integer.valueOf(fragment.all_male_goods_count_tv.getText().toString()); i++) {
                fragment.selectedCartIds.add(i + "");
            }
        }
        // isAutoRefresh takes the state from before the flip, so it is already set when setChecked
        // changes the box.
        fragment.isAutoRefresh = fragment.check_all_goods_cb.isChecked();
        fragment.check_all_goods_cb.setChecked(!fragment.check_all_goods_cb.isChecked());
    }
}
