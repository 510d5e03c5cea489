// Stand-in for the ShareSDK sign-in/share service (not served on Maven Central): keeps one
// platform object per name (QQ, Wechat) over the application context.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static Context appContext;
    private static final Map<String, Platform> platforms = new HashMap<>();

    public static synchronized void initSDK(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A new application (a new process) reads its platforms' state afresh.
        if (app != appContext) {
            platforms.clear();
        }
        appContext = app;
    }

    /** null for a platform this service does not offer, or before initSDK. */
    public static synchronized Platform getPlatform(String name) {
        if (appContext == null || name == null) {
            return null;
        }
        Platform platform = platforms.get(name);
        if (platform == null) {
            if (QQ.NAME.equals(name)) {
                platform = new QQ(appContext);
            } else if (Wechat.NAME.equals(name)) {
                platform = new Wechat(appContext);
            } else {
                return null;
            }
            platforms.put(name, platform);
        }
        return platform;
    }
}
