/*
 * Finishes an address-list page request for GetGoodsFragment. Both outcomes clear refreshEnabled
 * and stop the spinner. Success hands the model to handleAddressList, and failure rolls back the
 * page counter and shows the error view.
 */
package com.dorbero.yungoutime.fragment;

import com.dorbero.yungoutime.model.AddressListModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class AddressListCallback extends ResultCallback<AddressListModel> {
    final GetGoodsFragment fragment;

    AddressListCallback(GetGoodsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        fragment.refreshEnabled = false;
        // GetGoodsScrollListener sets mode 1 before it increments page, so a failed load-more
        // moves page 4 back to 3. Mode 0 restores lastPage instead.
        if (fragment.loadMode == 1) {
            --fragment.page;
        } else if (fragment.loadMode == 0) {
            fragment.page = fragment.lastPage;
        }
        fragment.srl_refresh.setRefreshing(false);
        fragment.loadingHelper.showError();
    }

    @Override
    public void onSuccess(AddressListModel response) {
        fragment.refreshEnabled = false;
        fragment.srl_refresh.setRefreshing(false);
        fragment.handleAddressList(response);
    }
}
