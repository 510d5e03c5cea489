/*
 * Confirm button of the upgrade dialog. It closes that dialog and opens the download dialog,
 * passing along the stored string, which showUpgradeDialog fills with the expected md5.
 */
package com.dorbero.yungoutime.upgrade;

import android.view.View;

class UpdateNowListener implements View.OnClickListener {
    final UpgradeChecker owner;
    final String url;

    UpdateNowListener(UpgradeChecker owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        owner.upgradeDialog.dismiss();
        owner.showDownloadDialog(url);
    }
}
