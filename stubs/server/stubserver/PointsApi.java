// Stand-in for the app's shop server, which can't be had: daily sign-in, red packets, points,
// the partner programme, the commission account and its withdrawals.
package stubserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class PointsApi {
    /** Points for a sign-in, and the bonus for every SERIAL_DAYS days signed in a row. */
    static final int SIGN_INTEGRAL = 10, SERIAL_DAYS = 7, SERIAL_INTEGRAL = 50;
    static final int PAGE_SIZE = 10;

    private final Store s;

    PointsApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, ShopServer.Handler> m) {
        m.put("/member/getSignInfo", this::getSignInfo);
        m.put("/member/addSign", this::addSign);
        m.put("/member/getMyRedPacket", this::getMyRedPacket);
        m.put("/member/getMemberIntegral", this::getMemberIntegral);
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /** Days signed in a row up to today (or up to yesterday, while today isn't signed yet). */
    private int serialDays(Store.Member m) {
        long now = s.now();
        String today = day(now), yesterday = day(now - 24L * 3600 * 1000);
        List<String> days = m.signDays;
        if (days.isEmpty()) return 0;
        String last = days.get(days.size() - 1);
        return last.equals(today) || last.equals(yesterday) ? m.serial_sign_day : 0;
    }

    private boolean signedToday(Store.Member m) {
        return !m.signDays.isEmpty() && m.signDays.get(m.signDays.size() - 1).equals(day(s.now()));
    }

    private String getSignInfo(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        return Reply.ok(Reply.obj(
                "serial_sign_day", Reply.str(serialDays(m)),
                "need_continuous_day", Reply.str(SERIAL_DAYS),
                "sign_integral", Reply.str(SIGN_INTEGRAL),
                "continuous_integral", Reply.str(SERIAL_INTEGRAL),
                "todayres", signedToday(m)));
    }

    /** Once a day: the day's points, plus the bonus on every SERIAL_DAYS-th day in a row. */
    private String addSign(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("签到失败", "0x0002");
        if (signedToday(m)) return Reply.fail("今天已经签到过了", "0x0001");
        long now = s.now();
        int serial = serialDays(m) + 1;
        int points = SIGN_INTEGRAL + (serial % SERIAL_DAYS == 0 ? SERIAL_INTEGRAL : 0);
        m.serial_sign_day = serial;
        m.signDays.add(day(now));
        s.addIntegral(m, points, 1, serial % SERIAL_DAYS == 0 ? "连续签到" + serial + "天" : "每日签到", now);
        return Reply.ok(Reply.obj("integral", Reply.str(points), "serial_sign_day", serial), "签到成功");
    }

    /** status 0 usable, 1 used, 2 expired (unused past its end), newest first, by pages of PAGE_SIZE. */
    private String getMyRedPacket(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        int status = r.integer("status", 0);
        long now = s.now();
        List<Object> list = new ArrayList<>();
        for (int k = m.redPackets.size() - 1; k >= 0; k--) {
            Store.RedPacket p = m.redPackets.get(k);
            int st = p.used == 1 ? 1 : p.end_time < now ? 2 : 0;
            if (st != status) continue;
            list.add(Reply.obj("id", Reply.str(p.id), "name", p.name, "intro", p.intro,
                    "full_money", Reply.money(p.full_money), "offset_money", Reply.money(p.offset_money),
                    "end_time", Reply.time(p.end_time), "status", Reply.str(st)));
        }
        return Reply.ok(Reply.page(list, r.page(), PAGE_SIZE));
    }

    /** The member's points history, newest first; source_type (e.g. "3" or "1_2") keeps those sources only. */
    private String getMemberIntegral(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        Set<Integer> types = types(r.str("source_type"));
        List<Object> list = new ArrayList<>();
        for (int k = m.integralLog.size() - 1; k >= 0; k--) {
            Store.IntegralRecord i = m.integralLog.get(k);
            if (types.isEmpty() || types.contains(i.source_type)) {
                list.add(Reply.obj("integral", Reply.str(i.integral), "source", i.source,
                        "source_type", Reply.str(i.source_type), "add_time", Reply.time(i.add_time)));
            }
        }
        return Reply.ok(Reply.page(list, r.page(), PAGE_SIZE));
    }

    /** The member's info with its sign-in days and withdrawals (for ShopServer.member). */
    static Map<String, Object> state(Store st, Store.Member m) {
        Map<String, Object> info = MemberApi.info(m);
        info.put("sign_days", m.signDays);
        List<Object> ws = new ArrayList<>();
        for (Store.Withdrawal w : m.withdrawals) {
            ws.add(Reply.obj("amount", Reply.money(w.amount), "account_type", w.account_type,
                    "account_id", w.account_id, "status", w.status));
        }
        info.put("withdrawals", ws);
        return info;
    }

    /** "1_2" -> {1, 2}; "" -> {} (all). */
    static Set<Integer> types(String joined) {
        Set<Integer> set = new HashSet<>();
        for (String t : joined.split("_")) {
            if (!t.trim().isEmpty()) set.add(Integer.parseInt(t.trim()));
        }
        return set;
    }
}
