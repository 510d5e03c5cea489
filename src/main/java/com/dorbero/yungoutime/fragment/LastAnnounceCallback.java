/*
 * Handles a page of past announcement results for LastAnnounceFragment. On success it clears
 * hasMore, stops the spinner and shows the data. On failure it also rolls back page, shows the
 * error page and toasts the server message.
 */
package com.dorbero.yungoutime.fragment;

import com.dorbero.yungoutime.model.LastAnnounceModel2;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

/**
 * 往期赛果数据成功
 */
class LastAnnounceCallback extends ResultCallback<LastAnnounceModel2> {
    final LastAnnounceFragment fragment;

    LastAnnounceCallback(LastAnnounceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int status, String msg) {
        // hasMore is cleared on both paths. LastAnnounceScrollListener sets it while a load-more
        // runs, so clearing it allows the next one.
        fragment.hasMore = false;
        // Load-more (mode 1) had incremented page, so 4 goes back to 3, while mode 0 restores
        // previousPage.
        if (fragment.refreshMode == 1)
            fragment.page--;
        else if (fragment.refreshMode == 0)
            fragment.page = fragment.previousPage;
        fragment.srl_refresh.setRefreshing(false);
        fragment.loadingHelper.showError();
        ToastUtil.showToast(AppContext.getContext(), msg);
    }

    @Override
    public void onSuccess(LastAnnounceModel2 lastAnnounceModel) {
        fragment.isLoading = true;
        fragment.hasMore = false;
        fragment.srl_refresh.setRefreshing(false);
        fragment.showData(lastAnnounceModel);
    }
}
