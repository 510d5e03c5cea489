// Stand-in for the ShareSDK sign-in/share service (not served on Maven Central): what a platform
// keeps about its signed-in user, in the app's preferences ("userid" is the user's open id there).
package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final SharedPreferences prefs;

    PlatformDb(Context context, String platformName) {
        prefs = context.getSharedPreferences("signin_" + platformName, Context.MODE_PRIVATE);
    }

    public String get(String key) {
        return prefs.getString(key, null);
    }

    void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public String getUserId() {
        return get("userid");
    }

    HashMap<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            map.put(e.getKey(), e.getValue());
        }
        return map;
    }
}
