/*
 * Connects the third-party login callback to LoginActivity: each platform result goes to
 * thirdPartyLogin, and the params map is ignored.
 */
package com.dorbero.yungoutime.activity;

import cn.sharesdk.framework.Platform;

import com.dorbero.yungoutime.login.LoginCallback;

import java.util.HashMap;

class LoginPlatformListener implements LoginCallback {
    final LoginActivity activity;

    LoginPlatformListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoginResult(Platform platform, HashMap<String, Object> params) {
        activity.thirdPartyLogin(platform);
        // Returns true for every platform, whatever thirdPartyLogin did.
        return true;
    }
}
