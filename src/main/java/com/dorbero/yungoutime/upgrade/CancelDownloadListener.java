/*
 * Negative-button handler of the download progress dialog. It closes the dialog, cancels any
 * running download, clears the call reference and deletes the partly downloaded package.
 */
package com.dorbero.yungoutime.upgrade;

import android.content.DialogInterface;

class CancelDownloadListener implements DialogInterface.OnClickListener {
    final UpgradeChecker owner;

    CancelDownloadListener(UpgradeChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (owner.downloadCall != null) {
            owner.downloadCall.cancel();
        }
        // Cleared even when no call was running, so later code sees that no download is in
        // progress.
        owner.downloadCall = null;

        owner.deleteDownloadedFile();
    }
}
