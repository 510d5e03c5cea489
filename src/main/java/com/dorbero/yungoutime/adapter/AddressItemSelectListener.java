/*
 * Passes a click on an address row on to the adapter's listener through onActionClick, with the
 * item and position that were fixed at construction.
 */
package com.dorbero.yungoutime.adapter;

import android.view.View;

import com.dorbero.yungoutime.model.AddressListModel;

class AddressItemSelectListener implements View.OnClickListener {
    final AddressAdapter adapter;
    final AddressListModel.DataBean item;
    final int position;

    AddressItemSelectListener(AddressAdapter adapter, AddressListModel.DataBean item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    public void onClick(View v) {
        // The position is the one captured when this handler was created, not one looked up again
        // at click time.
        this.adapter.listener.onActionClick(v, item, position);
    }
}
