/*
 * Holds the child views of one address-list row, found once by id in the constructor so an adapter
 * can fill them on each bind without new lookups. The public fields cover the number, default tag,
 * address and name texts, two checkboxes (checkBox and leftCheckBox), the edit, set-default and
 * delete layouts, and their enclosing containers.
 */
package com.dorbero.yungoutime.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter.HeaderFooterViewHolder;

public class AddressViewHolder extends HeaderFooterViewHolder {
    //我的地址item
    public TextView numberView, defaultTagView, addressView, nameView;
    public LinearLayout editLayout, setDefaultLayout, deleteLayout;

    public CheckBox checkBox;

    public LinearLayout topLayout;
    public CheckBox leftCheckBox;
    public RelativeLayout bottomLayout, editRelativeLayout;


    /**
     * findViewById returns null for an id missing from the inflated layout, and the adapter would
     * then fail the first time it uses that field.
     */
    public AddressViewHolder(View itemView) {
        super(itemView);

        //我的地址item
        numberView = itemView.findViewById(R.id.item_address_num_tv);
        defaultTagView = itemView.findViewById(R.id.moren_tv);
        addressView = itemView.findViewById(R.id.item_address_add_tv);
        nameView = itemView.findViewById(R.id.item_address_name_tv);

        //编辑
        editLayout = itemView.findViewById(R.id.item_address_edit_ll);
        setDefaultLayout = itemView.findViewById(R.id.item_address_isdef_ll);
        deleteLayout = itemView.findViewById(R.id.item_address_delete_ll);

        topLayout = itemView.findViewById(R.id.item_address_top_ll);
        checkBox = itemView.findViewById(R.id.item_checked);

        leftCheckBox = itemView.findViewById(R.id.item_left_checked);
        bottomLayout = itemView.findViewById(R.id.item_buttom_rl);
        editRelativeLayout = itemView.findViewById(R.id.edit_rl);
    }
}
