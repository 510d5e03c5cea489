/*
 * Applies shopping-cart list actions to views and a ShopCartAdapter supplied by the caller. The
 * presenter keeps no state, so the list of selected positions and the displayed count belong to
 * the caller.
 */
package com.dorbero.yungoutime.contract.impl;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.ShopCartAdapter;
import com.dorbero.yungoutime.contract.CartItemContract;

import java.util.List;

public class CartItemPresenter implements CartItemContract {

    @Override
    public void selectItem(View view, int position, TextView tvTotalPrice, String amount, List<String> positions) {
        // amount is the count currently shown, and a non-numeric value throws
        // NumberFormatException before the checkbox changes. Example: with amount "2" and an
        // unchecked box at position 5, the box becomes checked, "5" is added, and the text becomes
        // "3".
        int count = Integer.valueOf(amount);
        CheckBox cb = view.findViewById(R.id.item_checked);
        if (cb.isChecked()) {
            cb.setChecked(false);
            // Positions are stored as Strings, so this calls List.remove(Object) rather than
            // remove(int) by index.
            positions.remove("" + position);
            count--;
        } else {
            cb.setChecked(true);
            positions.add("" + position);
            count++;
        }

        tvTotalPrice.setText("" + count);
    }

    @Override
    public void checkAll(TextView totalPrice, boolean isNeedTotal, ShopCartAdapter adapter, List<String> positions, boolean isDeselectAll) {
        // When isNeedTotal is true, the adapter's selectAll result becomes the shown total. When
        // both flags are false, nothing changes.
        if (isNeedTotal) {
            totalPrice.setText("" + adapter.selectAll(isNeedTotal));
        } else {
            if (isDeselectAll) {
                adapter.selectAll(isNeedTotal);
                totalPrice.setText("0");
            }
        }
    }

    @Override
    public void clearAll(ShopCartAdapter adapter) {
        adapter.clearCart();
    }


    @Override
    public void switchEditMode(Boolean isEdit, ShopCartAdapter adapter, View layEdit, View layUnEdit) {
        adapter.setEditMode(isEdit);

        layUnEdit.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        layEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    @Override
    public void removeSelected(List<String> selectedPositions, ShopCartAdapter adapter) {
        adapter.removeItems(selectedPositions);
    }
}
