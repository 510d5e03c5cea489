/*
 * Routes taps on an address row's controls to AddresActicity. The top area toggles the activity's
 * selected address. The default and delete areas open a ConfirmDialog, stored in the activity's
 * loadingDialog, whose listener later calls back into the activity through this object's activity
 * field. The edit area opens FixAddressActivity.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.AddressAdapter;
import com.dorbero.yungoutime.model.AddressListModel;
import com.dorbero.yungoutime.widget.ConfirmDialog;

class AddressItemListener implements AddressAdapter.OnAddressActionListener {

    AddresActicity activity;

    AddressItemListener(AddresActicity activity) {
        this.activity = activity;

    }

    @Override
    public void onActionClick(View v, AddressListModel.DataBean address, int position) {

        switch (v.getId()) {
            case R.id.item_address_top_ll:
                // Tapping the selected address again clears the selection
                if (activity.selectedAddress != null) {
                    // Addresses are matched by id rather than by object, so a different object
                    // with the same id also counts as the selected address.
                    if (address.getId().equals(activity.selectedAddress.getId())) {
                        activity.selectedAddress = null;
                    } else {
                        activity.selectedAddress = null;
                        activity.selectedAddress = address;
                    }
                } else {
                    activity.selectedAddress = address;
                }
                break;
            case R.id.item_address_isdef_ll:
                // The confirm listener is built around this row's address, so confirming acts on
                // the address that was tapped.
                activity.loadingDialog = new ConfirmDialog(activity, R.string.sure_delete_02, R.string.set_def_fix, R.string.sure_delete_04, R.string.sure_delete_03, new AddressSetDefaultListener(this, address));
                activity.loadingDialog.show();
                break;
            case R.id.item_address_edit_ll: {
                Intent intent = new Intent(activity, FixAddressActivity.class);
                // FixAddressActivity receives state 2. It also gets state2 = 0 when the activity's
                // state is 0 and state2 = 1 for any other state, together with the member id and
                // the address id.
                intent.putExtra("state", 2);

                if (activity.state == 0) {
                    intent.putExtra("state2", 0);
                } else {
                    intent.putExtra("state2", 1);
                }
                intent.putExtra("member_id", activity.memberId);
                intent.putExtra("address_id", address.getId());
                activity.startActivity(intent);
            }
            break;
            case R.id.item_address_delete_ll: {

                activity.loadingDialog = new ConfirmDialog(activity, R.string.sure_delete_02, R.string.sure_delete, R.string.sure_delete_04, R.string.sure_delete_03, new AddressDeleteListener(this, address));
                activity.loadingDialog.show();
            }
            break;
        }
        address.getName();
    }

}
