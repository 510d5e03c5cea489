// Stand-in for the app's shop server, which can't be had: the account paths: codes sent by the
// stand-in SMS gateway, register, login (by phone or by a QQ / WeChat / Weibo openid), binding,
// the novice gift, the member's info, nickname / avatar / password changes, log out.
package stubserver;

import java.util.Base64;
import java.util.Map;

class MemberApi {
    private final Store s;

    MemberApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, ShopServer.Handler> m) {
        m.put("/member/getVerificationCode", this::getVerificationCode);
        m.put("/member/register", this::register);
        m.put("/member/login", this::login);
        m.put("/member/thirdpartyLogin", this::thirdpartyLogin);
        m.put("/member/boundThirdparty", this::boundThirdparty);
        m.put("/member/checkNoviceGift", this::checkNoviceGift);
        m.put("/member/getNoviceGift", this::getNoviceGift);
        m.put("/member/getmemberInfoByID", this::getmemberInfoByID);
        m.put("/member/updateMemberInfo", this::updateMemberInfo);
        m.put("/member/updatePassword", this::updatePassword);
        m.put("/member/forgetPassword", this::forgetPassword);
        m.put("/member/layout", this::layout);
    }

    private static boolean phoneOk(String phone) {
        return phone.matches("1\\d{10}");
    }

    private static boolean passwordOk(String password) {
        return password.length() >= 6 && password.length() <= 20;
    }

    private static String memberId(Store.Member m) {
        return Reply.str(m.id);
    }

    private static void loggedIn(Store.Member m, Req r) {
        m.loggedOut = false;
        if (r.has("device_number")) m.device_number = r.str("device_number");
        if (r.has("registration_id")) m.registration_id = r.str("registration_id");
    }

    /** type 1: to register (or bind a third-party account to a phone); type 2: to reset the password. */
    private String getVerificationCode(Req r) {
        String phone = r.str("phone");
        int type = r.integer("type", 0);
        if (!phoneOk(phone)) return Reply.fail("手机号码格式不正确");
        if (type != 1 && type != 2) return Reply.fail("验证码类型不正确");
        if (type == 2 && s.memberByPhone(phone) == null) return Reply.fail("该手机号尚未注册");
        s.sendSms(phone, type);
        return Reply.ok("验证码已发送，请注意查收");
    }

    /**
     * phone, password, notecode (type 1), invite_phone; with a qqopenid / wxopenid / wbopenid
     * parameter the openid is bound to the phone's member (an existing one when the password
     * matches, else a new one).
     */
    private String register(Req r) {
        String phone = r.str("phone"), password = r.params.getOrDefault("password", "");
        String type = null;
        for (String t : Store.OPENID_TYPES) if (r.has(t)) type = t;
        if (!phoneOk(phone)) return Reply.fail("手机号码格式不正确");
        if (!passwordOk(password)) return Reply.fail("密码长度为6-20位");
        Store.Member m = s.memberByPhone(phone);
        if (m != null && (type == null || !m.password.equals(password))) {
            return Reply.fail(type == null ? "该手机号已注册" : "该手机号已注册，密码不正确");
        }
        if (type != null && s.memberByOpenid(type, r.str(type)) != null) return Reply.fail("该账号已绑定其他手机号");
        Store.Member inviter = null;
        if (r.has("invite_phone")) {
            inviter = s.memberByPhone(r.str("invite_phone"));
            if (inviter == null || inviter.phone.equals(phone)) return Reply.fail("邀请人不存在");
        }
        if (!s.useSms(phone, 1, r.str("notecode"))) return Reply.fail("验证码错误或已失效");
        if (m == null) {
            m = s.addMember(phone, password, "");
            if (inviter != null) s.invite(inviter, m, s.now());
        }
        if (type != null) Store.setOpenid(m, type, r.str(type));
        loggedIn(m, r);
        return Reply.ok(Reply.obj("member_id", memberId(m)));
    }

    private String login(Req r) {
        Store.Member m = s.memberByPhone(r.str("phone"));
        if (m == null) return Reply.fail("该手机号尚未注册");
        if (!m.password.equals(r.params.getOrDefault("password", ""))) return Reply.fail("密码错误");
        loggedIn(m, r);
        return Reply.ok(Reply.obj("member_id", memberId(m)));
    }

    /** type = qqopenid / wxopenid / wbopenid, openid: the member it is bound to, else a refusal (the app then registers). */
    private String thirdpartyLogin(Req r) {
        String type = r.str("type");
        if (!Store.isOpenidType(type) || !r.has("openid")) return Reply.fail("参数错误");
        Store.Member m = s.memberByOpenid(type, r.str("openid"));
        if (m == null) return Reply.fail("该账号尚未绑定手机号");
        loggedIn(m, r);
        return Reply.ok(Reply.obj("member_id", memberId(m)));
    }

    private String boundThirdparty(Req r) {
        Store.Member m = r.member();
        String type = r.str("type"), openid = r.str("openid");
        if (m == null) return Reply.fail("用户不存在");
        if (!Store.isOpenidType(type) || openid.isEmpty()) return Reply.fail("参数错误");
        Store.Member other = s.memberByOpenid(type, openid);
        if (other != null && other != m) return Reply.fail("该账号已绑定其他用户");
        if (!Store.openidOf(m, type).isEmpty() && !Store.openidOf(m, type).equals(openid)) return Reply.fail("已绑定其他账号");
        Store.setOpenid(m, type, openid);
        return Reply.ok("绑定成功");
    }

    /** count: how many red packets the novice gift holds, 0 once taken. */
    private String checkNoviceGift(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        return Reply.ok(Reply.obj("count", m.noviceGiftTaken ? 0 : NOVICE_GIFT.length));
    }

    private static final String[][] NOVICE_GIFT = {{"新手红包", "10", "2"}, {"新手红包", "50", "5"}, {"新手红包", "100", "10"}};

    /** Gives the novice gift's red packets to the member, once; number is how many. */
    private String getNoviceGift(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        if (m.noviceGiftTaken) return Reply.fail("您已领取过新手礼包");
        for (String[] p : NOVICE_GIFT) s.addRedPacket(m, p[0], p[1], p[2], 30);
        m.noviceGiftTaken = true;
        return Reply.ok(Reply.obj("number", Reply.str(NOVICE_GIFT.length)));
    }

    /** The member named by id (or member_id). */
    private String getmemberInfoByID(Req r) {
        Store.Member m = s.member(r.has("id") ? r.str("id") : r.str("member_id"));
        if (m == null) return Reply.fail("用户不存在");
        return Reply.ok(info(m));
    }

    static Map<String, Object> info(Store.Member m) {
        return Reply.obj("id", Reply.str(m.id), "phone", m.phone, "nickename", m.nickename, "head_img", m.head_img,
                "grade_id", m.grade_id, "grade_name", m.grade_name, "integral", Reply.str(m.integral),
                "money", Reply.money(m.money), "card_money", Reply.money(m.card_money),
                "recharge_money", Reply.money(m.recharge_money), "brokerage", Reply.money(m.brokerage),
                "qqopenid", m.qqopenid, "wxopenid", m.wxopenid, "wbopenid", m.wbopenid,
                "invite_phone", m.invite_phone, "serial_sign_day", Reply.str(m.serial_sign_day),
                "add_time", Reply.time(m.add_time));
    }

    /** The member's account as tests read it: info plus the password, the session and the novice gift. */
    static Map<String, Object> account(Store.Member m) {
        Map<String, Object> a = info(m);
        a.put("password", m.password);
        a.put("logged_out", m.loggedOut);
        a.put("novice_gift_taken", m.noviceGiftTaken);
        return a;
    }

    /** nickename and / or head_img (a data URI of the picture, kept and served under /admin/data/member/). */
    private String updateMemberInfo(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        if (!r.has("nickename") && !r.has("head_img")) return Reply.fail("没有要修改的资料");
        String name = r.str("nickename");
        if (r.has("nickename") && name.length() > 16) return Reply.fail("昵称不能超过16个字");
        byte[] picture = null;
        if (r.has("head_img")) {
            String img = r.str("head_img");
            try {
                picture = Base64.getMimeDecoder().decode(img.substring(img.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                return Reply.fail("头像图片格式不正确");
            }
            if (picture.length == 0) return Reply.fail("头像图片格式不正确");
        }
        if (r.has("nickename")) m.nickename = name;
        if (picture != null) {
            m.head_img = m.id + "_" + s.now() + ".png";
            s.uploads.put("member/" + m.head_img, picture);
        }
        return Reply.ok(info(m), "修改成功");
    }

    private String updatePassword(Req r) {
        Store.Member m = r.member();
        String old = r.params.getOrDefault("oldpassword", ""), pw = r.params.getOrDefault("newpassword", "");
        if (m == null) return Reply.fail("用户不存在");
        if (!m.password.equals(old)) return Reply.fail("原密码不正确");
        if (!pw.equals(r.params.getOrDefault("anewpassword", pw))) return Reply.fail("两次输入的新密码不一致");
        if (!passwordOk(pw)) return Reply.fail("密码长度为6-20位");
        m.password = pw;
        return Reply.ok("修改成功", "修改成功");
    }

    /** phone, newpassword, notecode (sent with type 2). */
    private String forgetPassword(Req r) {
        String phone = r.str("phone"), pw = r.params.getOrDefault("newpassword", "");
        Store.Member m = s.memberByPhone(phone);
        if (m == null) return Reply.fail("该手机号尚未注册");
        if (!passwordOk(pw)) return Reply.fail("密码长度为6-20位");
        if (!s.useSms(phone, 2, r.str("notecode"))) return Reply.fail("验证码错误或已失效");
        m.password = pw;
        return Reply.ok("密码修改成功");
    }

    /** Log out: the member's session ends (checkUserStatus then answers "busy"). */
    private String layout(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        m.loggedOut = true;
        return Reply.ok("退出成功");
    }
}
