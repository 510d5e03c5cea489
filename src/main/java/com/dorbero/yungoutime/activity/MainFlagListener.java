package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.upgrade.UpgradeChecker;
import com.dorbero.yungoutime.utils.Config;

/**
 * Keeps only the upgrade check result in the shared Config.hasNewVersion; activity is not used.
 */
class MainFlagListener implements UpgradeChecker.UpgradeCallback {
    final MainActivity activity;

    MainFlagListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean hasNewVersion) {
        Config.hasNewVersion = hasNewVersion;
    }
}
