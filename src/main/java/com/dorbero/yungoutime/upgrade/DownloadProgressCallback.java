/*
 * Feeds download events into UpgradeChecker's progress dialog. Progress updates the bar and the
 * percentage text. An error deletes the partial file, toasts the message and closes the dialog.
 * Success closes the dialog and calls installApk, which checks the checksum.
 */
package com.dorbero.yungoutime.upgrade;

import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class DownloadProgressCallback extends ResultCallback<Object> {
    final UpgradeChecker owner;

    DownloadProgressCallback(UpgradeChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(float progress) {
        // progress is a fraction from 0 to 1: 0.456 becomes (int) 45.6 = 45, which sets the bar to
        // 45 and shows "45%".
        owner.progressBar.setProgress((int) (progress * 100));
        owner.progressText.setText((int) (progress * 100) + "%");
    }

    @Override
    public void onError(int errorNumber, String errorInfo) {
        owner.deleteDownloadedFile();
        ToastUtil.showToast(AppContext.getContext(), errorInfo);
        owner.progressDialog.dismiss();
    }

    @Override
    public void onSuccess(Object info) {
        owner.progressDialog.dismiss();
        owner.installApk();
    }
}
