// Stand-in for the ShareSDK sign-in/share service (not served on Maven Central): a sign-in
// platform. showUser authorises this install (an open id is made once per platform and kept in
// the PlatformDb) and hands the user's data to the listener's onComplete with ACTION_USER_INFOR.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.UUID;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;
    private boolean ssoDisabled;

    protected Platform(Context context, String name) {
        this.name = name;
        this.db = new PlatformDb(context, name);
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disabled) {
        this.ssoDisabled = disabled;
    }

    public boolean isAuthValid() {
        return "true".equals(db.get("authorized")) && db.getUserId() != null;
    }

    /** Signs out; the open id stays, as the same account keeps it on the next sign-in. */
    public void removeAccount(boolean removeCookie) {
        db.remove("authorized");
    }

    public void showUser(String account) {
        if (db.getUserId() == null) {
            db.put("userid", UUID.randomUUID().toString().replace("-", "").toUpperCase());
        }
        db.put("authorized", "true");
        if (listener != null) {
            listener.onComplete(this, ACTION_USER_INFOR, db.toMap());
        }
    }
}
