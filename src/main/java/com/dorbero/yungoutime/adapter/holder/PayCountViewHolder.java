/*
 * Caches a payment option row: the root layout, icon, name, a count text and a checkbox. It looks
 * up the same item_pay ids as PayViewHolder plus item_pay_num, so it suits rows that also show a
 * number.
 */
package com.dorbero.yungoutime.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter.HeaderFooterViewHolder;

public class PayCountViewHolder extends HeaderFooterViewHolder
{
    public RelativeLayout rootLayout;
    public ImageView iconView;
    public TextView nameView, countView;
    public CheckBox checkBox;

    public PayCountViewHolder(View itemView)
    {
        super(itemView);
        rootLayout = itemView.findViewById(R.id.item_pay_rl);
        iconView = itemView.findViewById(R.id.item_pay_iv);
        nameView = itemView.findViewById(R.id.item_pay_name);
        countView = itemView.findViewById(R.id.item_pay_num);
        checkBox = itemView.findViewById(R.id.item_pay_cb);
    }
}
