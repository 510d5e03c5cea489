/*
 * Handles the secondary button of the upgrade dialog. buttonType holds the server's important
 * flag, so 0 only closes the dialog, while any other value ends the application.
 */
package com.dorbero.yungoutime.upgrade;

import android.view.View;

import com.dorbero.yungoutime.MyApplication;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;

class DialogButtonListener implements View.OnClickListener {
    final UpgradeChecker owner;
    final int buttonType;

    DialogButtonListener(UpgradeChecker owner, int buttonType) {
        this.owner = owner;
        this.buttonType = buttonType;
    }

    @Override
    public void onClick(View v) {
        if (buttonType == 0) {
            owner.upgradeDialog.dismiss();
        } else {
            // 终止应用
            ((MyApplication) AppContext.getContext()).exit();
            Config.hasNewVersion = false;
            System.exit(0);
        }
    }
}
