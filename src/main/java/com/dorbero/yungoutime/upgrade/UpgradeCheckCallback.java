/*
 * Receives the version-check response. Success goes to handleUpgradeInfo, which decides
 * upgradeability and reports it. Failure reports false and shows the error text only when the
 * checker was built with showFailureToast.
 */
package com.dorbero.yungoutime.upgrade;

import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.model.UpgradeType;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class UpgradeCheckCallback extends ResultCallback<UpgradeType> {
    final UpgradeChecker owner;
    final UpgradeChecker.UpgradeCallback callback;

    UpgradeCheckCallback(UpgradeChecker owner, UpgradeChecker.UpgradeCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onError(int errorNumber, String errorInfo) {
        // The caller is told false before any toast, so it never waits on a failed check.
        callback.onResult(false);
        if (owner.showFailureToast) {
            ToastUtil.showToast(AppContext.getContext(), errorInfo);
        }
    }

    @Override
    public void onSuccess(UpgradeType info) {
        owner.handleUpgradeInfo(info, callback);
    }
}
