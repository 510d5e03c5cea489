package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.upgrade.UpgradeChecker;
import com.dorbero.yungoutime.utils.Config;

/**
 * Keeps only the login state in the shared Config.loggedIn; activity is not used.
 */
class MainFlagListener implements UpgradeChecker.UpgradeCallback {
    final MainActivity activity;

    MainFlagListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isLogin) {
        Config.loggedIn = isLogin;
    }
}
