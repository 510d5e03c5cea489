package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.upgrade.UpgradeChecker;
import com.dorbero.yungoutime.utils.Config;

class SettingToggleListener implements UpgradeChecker.UpgradeCallback {

    SettingActicity activity;

    SettingToggleListener(SettingActicity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean hasNewVersion) {
        // The upgrade check result is written to Config.hasNewVersion before the version text is
        // refreshed.
        Config.hasNewVersion = hasNewVersion;
        activity.updateVersionText();
    }


}
