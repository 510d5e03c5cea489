/*
 * Receives a page of AnnounceBeforeActivity's product list and passes it to onProductsLoaded. Both
 * outcomes clear isLoading and stop the refresh spinner.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.model.AnnounceBeforeModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class AnnounceCallback extends ResultCallback<AnnounceBeforeModel> {

    AnnounceBeforeActivity activity;

    AnnounceCallback(AnnounceBeforeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMsg) {

        activity.isLoading = false;

        // A failed scroll-driven load (loadMode 1) undoes the page increment, e.g. 4 goes back to
        // 3. loadMode 0 restores previousPage, and other modes keep page unchanged. The error
        // pager and the server message are then shown.
        if (activity.loadMode == 1) {
            activity.page = activity.page - 1;
        } else if (activity.loadMode == 0) {
            activity.page = activity.previousPage;
        }

        activity.srl_refresh.setRefreshing(false);
        activity.loadingController.showError();
        ToastUtil.showToast(AppContext.getContext(), errorMsg);
    }

    @Override
    public void onSuccess(AnnounceBeforeModel beforeModel) {

        activity.isLoading = false;

        activity.srl_refresh.setRefreshing(false);

        activity.onProductsLoaded(beforeModel);
    }
}
