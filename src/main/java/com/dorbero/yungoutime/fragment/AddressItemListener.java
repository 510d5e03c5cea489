/*
 * Routes taps on an address row's buttons by view id. Edit opens FixAddressActivity for a result.
 * Delete and set-default each show a ConfirmDialog whose listener later calls back into the
 * fragment. The top area toggles the fragment's selectedAddress. The fragment's memberId and
 * selectedAddress are read and written directly through owner.
 */
package com.dorbero.yungoutime.fragment;

import android.content.Intent;
import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.FixAddressActivity;
import com.dorbero.yungoutime.adapter.AddressAdapter;
import com.dorbero.yungoutime.model.AddressListModel;
import com.dorbero.yungoutime.widget.ConfirmDialog;

class AddressItemListener implements AddressAdapter.OnAddressActionListener {
    final GetGoodsFragment owner;
    /**
     * Holds whichever dialog was shown last, because the delete and set-default branches both
     * assign it.
     */
    public ConfirmDialog deleteDialog;

    AddressItemListener(GetGoodsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onActionClick(View v, AddressListModel.DataBean addressBean, int position) {
        switch (v.getId()) {
            case R.id.item_address_edit_ll://修改收货地址
                Intent intent = new Intent(owner.getActivity(), FixAddressActivity.class);
                intent.putExtra("state", 2);
                intent.putExtra("state2", 1);
                intent.putExtra("member_id", owner.memberId);
                intent.putExtra("address_id", addressBean.getId());
                // Request code 100 identifies this launch when its result comes back to the
                // fragment.
                owner.startActivityForResult(intent, 100);
                break;
            case R.id.item_address_delete_ll://删除
                deleteDialog = new ConfirmDialog(owner.getActivity(), R.string.sure_delete_02, R.string.sure_delete, R.string.sure_delete_04,
                        R.string.sure_delete_03, new AddressDeleteListener(this, addressBean));
                deleteDialog.show();
                break;
            case R.id.item_address_isdef_ll:
                deleteDialog = new ConfirmDialog(owner.getActivity(), R.string.sure_delete_02, R.string.set_def_fix, R.string.sure_delete_04,
                        R.string.sure_delete_03, new AddressDefaultListener(this, addressBean));
                deleteDialog.show();
                break;
            // Tapping the selected address again clears the selection. Tapping a different one, or
            // any row when none is selected, makes it the selection.
            case R.id.item_address_top_ll:
                if (owner.selectedAddress != null) {
                    // Ids are compared with equals, so getId must return a non-null value for the
                    // tapped bean.
                    if (addressBean.getId().equals(owner.selectedAddress.getId())) {
                        owner.selectedAddress = null;
                    } else {
                        owner.selectedAddress = null;
                        owner.selectedAddress = addressBean;
                    }
                } else {
                    owner.selectedAddress = addressBean;
                }
                break;
        }
        addressBean.getName();
    }
}
