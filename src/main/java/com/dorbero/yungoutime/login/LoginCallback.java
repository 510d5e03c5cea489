/*
 * Receives the platform and the user-info map once a third-party login completes.
 */
package com.dorbero.yungoutime.login;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

public interface LoginCallback {
    public boolean onLoginResult(Platform plat,
                                 HashMap<String, Object> userInfo);

}
