package com.dorbero.yungoutime.activity;

import cn.sharesdk.framework.Platform;

import com.dorbero.yungoutime.callback.PlatformLoginCallback;

import java.util.HashMap;

class LoginPlatformListener implements PlatformLoginCallback {
    final LoginActivity activity;

    LoginPlatformListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoginResult(Platform platform, HashMap<String, Object> params) {
        LoginActivity.thirdPartyLogin(LoginPlatformListener.this.activity,
                platform);
        // Always returns true, whatever the platform.
        return true;
    }
}
