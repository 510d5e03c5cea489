/*
 * Confirm-dialog handler for the set-default action. On confirm it calls updateAddress for the
 * kept address with false, the non-delete case; AddressDeleteListener passes true.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.model.AddressListModel;
import com.dorbero.yungoutime.widget.ConfirmDialog;

class AddressSetDefaultListener implements ConfirmDialog.ConfirmListener {

    AddressItemListener parent;
    AddressListModel.DataBean bean;

    AddressSetDefaultListener(AddressItemListener parent, AddressListModel.DataBean bean) {
        this.parent = parent;
        this.bean = bean;
    }

    @Override
    public void onConfirm(View v) {
        parent.activity.updateAddress(bean, false);
    }

}
