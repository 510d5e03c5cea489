/*
 * Runs when the edit-mode action button is pressed. With select-all checked it calls loadCartFix
 * and zeroes the totals. Otherwise it removes the chosen rows, subtracts their money from the
 * selected total, lowers the item count and submits the joined cart ids. Either way it then clears
 * the selection, returns to normal mode, and shows the empty layout if the count reaches 0.
 */
package com.dorbero.yungoutime.fragment;

import android.graphics.Color;
import android.view.View;

import com.dorbero.yungoutime.model.ShopCartModel;

class SettleClickListener implements View.OnClickListener {
    final ShoppingCartFragment fragment;

    SettleClickListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.seleted_goods_count_tv.setText("0");
        if (fragment.check_all_goods_cb.isChecked()) {
            fragment.loadCartFix();
            fragment.all_seleted_goods_money_tv.setText("0");
            fragment.all_male_goods_count_tv.setText("0");
            fragment.presenter.clearAll(fragment.cartAdapter);
        } else {
            fragment.presenter.removeSelected(fragment.selectedCartIds, fragment.cartAdapter);
            // Only the whole part of the money text is used, so "25.00" and "25" both give 25.
            String s = fragment.all_seleted_goods_money_tv.getText().toString();
            int goodMoney = (int) Float.parseFloat(s);

            ShopCartModel.DataBean data1 = fragment.cartModel.getData();
            StringBuffer buffer = new StringBuffer();
            int newCount;
            for (int j = 0; j < fragment.selectedCartIds.size(); j++) {
                // selectedCartIds holds list positions as strings, and these index the cart
                // model's list.
                int position = Integer.valueOf(fragment.selectedCartIds.get(j));
                ShopCartModel.DataBean.ListBean bean = data1.getList().get(position);
                int currentNum = fragment.cartAdapter.getTopSelectedCount(position);
                int sum = Integer.valueOf(bean.getGoods_unit_price()) * currentNum;

                int oldNum = fragment.cartAdapter.getBottomSelectedCount(position);
                // Each row subtracts unit price × top count × bottom count. With price 2, top 3
                // and bottom 1 that is 6, so a total of 25 becomes 19.
                newCount = oldNum * sum;
                goodMoney -= newCount;
                // Ids are joined with underscores, so ids 5 and 9 give "5_9".
                if (j == 0) {
                    buffer.append(bean.getId());
                } else {
                    buffer.append("_" + bean.getId());
                }
            }
            fragment.all_seleted_goods_money_tv.setText(goodMoney + "");

            Integer integer = Integer.valueOf(fragment.all_male_goods_count_tv.getText().toString());
            // For example, a count text of 4 with 2 rows selected becomes 2.
            fragment.all_male_goods_count_tv.setText((integer - fragment.selectedCartIds.size()) + "");
            fragment.submitCartList(buffer.toString(), fragment.selectedCartIds.size());
        }

        fragment.selectedCartIds.clear();
        fragment.tv_right.setText("编辑");
        // switchEditMode receives isFirstRun while it is still false, before the flag is set back
        // to true, as EditToggleListener does when leaving edit mode.
        fragment.presenter.switchEditMode(Boolean.valueOf(fragment.isFirstRun), fragment.cartAdapter,
                fragment.edit_all_goods_rl, fragment.balance_all_goods_rl);
        fragment.isFirstRun = true;
        if (fragment.all_male_goods_count_tv.getText().toString().equals("0")) {
            fragment.fragment_shop_cart_date_rl.setVisibility(View.GONE);
            fragment.fragment_shop_cart_no_date_rl.setVisibility(View.VISIBLE);
            fragment.tv_right.setClickable(false);
            fragment.tv_right.setTextColor(Color.parseColor("#999999"));

        } else {
            fragment.fragment_shop_cart_date_rl.setVisibility(View.VISIBLE);
            fragment.fragment_shop_cart_no_date_rl.setVisibility(View.GONE);
        }
    }
}
