/*
 * Declares shopping-cart list operations that act on a ShopCartAdapter and views passed in:
 * toggling one item, selecting or deselecting all, clearing, removing the selected positions and
 * switching edit mode.
 */
package com.dorbero.yungoutime.contract;

import android.view.View;
import android.widget.TextView;

import com.dorbero.yungoutime.adapter.ShopCartAdapter;

import java.util.List;

public interface CartItemContract {

    void selectItem(View view, int position, TextView tvTotalPrice, String amount, List<String> positions);

    /*更新总计*/
    void checkAll(TextView totalPrice, boolean isNeedTotal, ShopCartAdapter adapter, List<String> positions, boolean isDeselectAll);

    void clearAll(ShopCartAdapter adapter);

    void switchEditMode(Boolean isEdit, ShopCartAdapter adapter, View layEdit, View layUnEdit);

    void removeSelected(List<String> selectedPositions, ShopCartAdapter adapter);
}
