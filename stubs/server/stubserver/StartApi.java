// Stand-in for the app's shop server, which can't be had: the paths the app calls as it starts,
// and the shop's common settings: /member/checkUserStatus, /common/getVersion (and the install
// package it points at, served under /download/), /common/getCommonSetting, /common/getPageSetting.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

class StartApi {
    private final Store s;

    StartApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, ShopServer.Handler> m) {
        m.put("/member/checkUserStatus", this::checkUserStatus);
        m.put("/common/getVersion", this::getVersion);
        m.put("/common/getCommonSetting", this::getCommonSetting);
        m.put("/common/getPageSetting", this::getPageSetting);
    }

    /**
     * A guest (no member_id) is fine. A member_id of no member, or of a member who logged out,
     * answers "busy" 0x0002, which makes the app log out.
     */
    private String checkUserStatus(Req r) {
        if (!r.has("member_id")) return Reply.ok(Reply.obj("member_id", "", "status", 0));
        Store.Member m = r.member();
        if (m == null || m.loggedOut) return Reply.busy("0x0002", "登录已失效，请重新登录");
        if (r.has("device_number")) m.device_number = r.str("device_number");
        return Reply.ok(Reply.obj("member_id", Reply.str(m.id), "status", 1));
    }

    /** The current version (type 1 = Android); the app upgrades when it is above its own. */
    private String getVersion(Req r) {
        if (r.has("type") && !"1".equals(r.str("type"))) return Reply.fail("没有该平台的版本");
        Map<String, Object> v = new LinkedHashMap<>(s.version);
        v.put("url", s.baseUrl + v.get("url"));
        return Reply.ok(v);
    }

    /**
     * Publishes a version: its install package (made here, the app's name and version in it) is
     * served under /download/, and getVersion answers the version with the package's MD5.
     */
    static void release(Store s, int version, String versionName, String content, int important) {
        String name = "yungoutime_" + versionName + ".apk";
        byte[] apk = new byte[64 * 1024];
        // Its own generator: the seed's draws stay as they are.
        new java.util.Random(name.hashCode()).nextBytes(apk);
        byte[] head = ("PK yungoutime " + versionName).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        System.arraycopy(head, 0, apk, 0, head.length);
        s.packages.put(name, apk);
        s.version.put("version", version);
        s.version.put("version_name", versionName);
        s.version.put("update_date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(s.now())));
        s.version.put("content", content);
        s.version.put("is_important", important);
        s.version.put("md5", md5(apk));
        s.version.put("url", "/download/" + name);
    }

    static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Contact, share and invite settings; with member_id the share link carries the member's invite. */
    private String getCommonSetting(Req r) {
        Store.Member m = r.member();
        String shareUrl = s.baseUrl + "/page/invite" + (m == null ? "" : "?invite_phone=" + m.phone);
        return Reply.ok(Reply.obj(
                "id", "1",
                "name", s.settings.get("name"),
                "tel", s.settings.get("tel"),
                "qq", s.settings.get("qq"),
                "wechat", s.settings.get("wechat"),
                "weibo", s.settings.get("weibo"),
                "support", s.settings.get("support"),
                "qrcode", "qrcode.png",
                "invite_qrcode", m == null ? "invite_qrcode.png" : "invite_qrcode_" + m.id + ".png",
                "invite_friend_intro", s.settings.get("invite_friend_intro"),
                "share_title", s.settings.get("share_title"),
                "share_intro", s.settings.get("share_intro"),
                "share_img", "share.png",
                "share_url", shareUrl,
                "start_page", "start_page.png"));
    }

    /** The paths (under the base URL) of the shop's web pages. */
    private String getPageSetting(Req r) {
        Map<String, Object> pages = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : s.settings.entrySet()) {
            if (e.getKey().endsWith("_page")) pages.put(e.getKey(), e.getValue());
        }
        return Reply.ok(pages);
    }
}
