/*
 * Click handler for an address row's edit control that opens FixAddressActivity for the clicked
 * address. It passes the adapter's extraText as the member id and the item's id as the address id.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Intent;
import android.view.View;

import com.dorbero.yungoutime.activity.FixAddressActivity;
import com.dorbero.yungoutime.model.AddressListModel;

class AddressEditListener implements View.OnClickListener {
    final AddressAdapter adapter;
    final AddressListModel.DataBean item;

    AddressEditListener(AddressAdapter adapter, AddressListModel.DataBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View v) {
        // Only adapter mode 1 reacts. In any other mode the click is ignored and no activity
        // starts.
        if (this.adapter.mode == 1) {
            Intent intent = new Intent(this.adapter.context, FixAddressActivity.class);
            intent.putExtra("state", 2);
            intent.putExtra("state2", 1);
            intent.putExtra("member_id", adapter.extraText);
            intent.putExtra("address_id", this.item.getId());
            this.adapter.context.startActivity(intent);
        }

    }
}
