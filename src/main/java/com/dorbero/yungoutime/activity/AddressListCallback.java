/*
 * Receives the address-list page requested by AddresActicity. Both outcomes clear isLoading and
 * stop the pull-to-refresh spinner.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.model.AddressListModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class AddressListCallback extends ResultCallback<AddressListModel> {

    AddresActicity activity;

    AddressListCallback(AddresActicity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMsg) {

        activity.isLoading = false;

        // On failure the page counter is rolled back. loadMode 1, set by the scroll listener,
        // undoes its increment, e.g. page 3 goes back to 2. loadMode 0 restores the page saved in
        // previousPage, and any other mode keeps page as it is.
        if (activity.loadMode == 1) {
            activity.page = activity.page - 1;
        } else if (activity.loadMode == 0) {
            activity.page = activity.previousPage;
        }

        activity.srl_refresh.setRefreshing(false);

        activity.loadingController.showError();

    }

    @Override
    public void onSuccess(AddressListModel addressListModel) {
        activity.isLoading = false;

        activity.srl_refresh.setRefreshing(false);

        activity.onAddressesLoaded(addressListModel);
    }

}
