/*
 * Login callback from the ShareSDK platform flow. The authorised Platform is passed to
 * SettingActicity.bindPlatform, the map is not read, and true is always returned.
 */
package com.dorbero.yungoutime.activity;

import cn.sharesdk.framework.Platform;

import com.dorbero.yungoutime.login.LoginCallback;

import java.util.HashMap;

class SettingPlatformListener implements LoginCallback {

    SettingActicity activity;

    SettingPlatformListener(SettingActicity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoginResult(Platform platform, HashMap<String, Object> hashMap) {
        activity.bindPlatform(platform);
        return true;
    }


}
