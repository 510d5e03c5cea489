/*
 * Waits for confirmation of the set-default dialog, then passes the captured address bean to the
 * fragment's submitAddress with the flag false.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import com.dorbero.yungoutime.model.AddressListModel;
import com.dorbero.yungoutime.widget.ConfirmDialog;

class AddressDefaultListener implements ConfirmDialog.ConfirmListener {
    final AddressItemListener parent;
    final AddressListModel.DataBean bean;

    AddressDefaultListener(AddressItemListener parent, AddressListModel.DataBean bean) {
        this.parent = parent;
        this.bean = bean;
    }

    @Override
    public void onConfirm(View itemView) {
        // AddressDeleteListener passes true here instead.
        parent.owner.submitAddress(bean, false);
    }
}
