/*
 * Caches a payment option row's root layout, icon, name and checkbox, each found once by an
 * item_pay id. PayCountViewHolder uses the same ids plus a count view.
 */
package com.dorbero.yungoutime.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter.HeaderFooterViewHolder;

public class PayViewHolder extends HeaderFooterViewHolder
{
    public RelativeLayout rootLayout;
    public ImageView iconView;
    public TextView nameView;
    public CheckBox checkBox;

    public PayViewHolder(View itemView)
    {
        super(itemView);
        rootLayout = itemView.findViewById(R.id.item_pay_rl);
        iconView = itemView.findViewById(R.id.item_pay_iv);
        nameView = itemView.findViewById(R.id.item_pay_name);
        checkBox = itemView.findViewById(R.id.item_pay_cb);
    }
}
