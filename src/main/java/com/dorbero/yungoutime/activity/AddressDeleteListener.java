/*
 * Confirm-dialog handler for deleting one address. It keeps the tapped row's address and reaches
 * AddresActicity through the row listener that created it.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.model.AddressListModel;
import com.dorbero.yungoutime.widget.ConfirmDialog;

class AddressDeleteListener implements ConfirmDialog.ConfirmListener {

    AddressItemListener parent;
    AddressListModel.DataBean bean;

    AddressDeleteListener(AddressItemListener parent, AddressListModel.DataBean bean) {
        this.parent = parent;

        this.bean = bean;
    }

    @Override
    public void onConfirm(View v) {
        // Passing true selects the delete case of updateAddress; AddressSetDefaultListener makes
        // the same call with false.
        parent.activity.updateAddress(bean, true);
    }

}
