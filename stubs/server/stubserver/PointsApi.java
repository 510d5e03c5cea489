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
        m.put("/member/getRecruitingPartner", this::getRecruitingPartner);
        m.put("/member/getMemberBrokerage", this::getMemberBrokerage);
        m.put("/member/accountList", this::accountList);
        m.put("/member/getMyPayCardNo", this::getMyPayCardNo);
        m.put("/member/getMoneyByBrokerage", this::getMoneyByBrokerage);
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

    /** The members the member invited (level 1) and the members they invited (level 2). */
    private List<Store.Member> invited(Store.Member m, int level) {
        List<Store.Member> list = new ArrayList<>();
        for (Store.Member f : s.members) {
            if (!m.phone.equals(f.invite_phone)) continue;
            if (level == 1) list.add(f);
            else list.addAll(invited(f, 1));
        }
        return list;
    }

    /**
     * The member as a partner: its friends of both levels and what they spent, the commission
     * their purchases earned it (one share of virtual equity per 100 yuan), and its grade (one
     * star per friend it invited, up to five).
     */
    private String getRecruitingPartner(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("请先登录");
        List<Store.Member> friends = invited(m, 1), all = new ArrayList<>(friends);
        all.addAll(invited(m, 2));
        BigDecimal spent = BigDecimal.ZERO, earned = BigDecimal.ZERO;
        for (Store.Order o : s.orders) {
            if (all.contains(o.member)) spent = spent.add(BigDecimal.valueOf((long) o.buy_count * o.issue.goods.unit_price));
        }
        for (Store.BrokerageRecord b : m.brokerageLog) {
            if (b.type == 2 && (b.source_type == 1 || b.source_type == 2)) earned = earned.add(b.money);
        }
        return Reply.ok(Reply.obj(
                "myBrokerage", Reply.money(earned),
                "myStock", earned.intValue() / 100,
                "myGrade", Math.min(5, friends.size()),
                "myInvite", Reply.str(friends.size()),
                "inviteNum", Reply.str(all.size()),
                "accumulativeConsume", Reply.money(spent),
                "myConsumeBrokerage", Reply.money(earned),
                "introRecruiting", Reply.obj("title", s.settings.get("title_recruit"), "details", s.settings.get("recruit_intro"))));
    }

    /**
     * The member's commission account, newest first, by pages of PAGE_SIZE: type 1 commission
     * spent, type 2 money in, narrowed by source_type (e.g. "1_2" the friends' purchases,
     * "3_4_5" recharges); no type, every line.
     */
    private String getMemberBrokerage(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("请先登录");
        int type = r.integer("type", 0);
        Set<Integer> sources = types(r.str("source_type"));
        List<Object> list = new ArrayList<>();
        for (int k = m.brokerageLog.size() - 1; k >= 0; k--) {
            Store.BrokerageRecord b = m.brokerageLog.get(k);
            if ((type == 0 || b.type == type) && (sources.isEmpty() || sources.contains(b.source_type))) {
                list.add(Reply.obj("id", Reply.str(b.id), "member_id", Reply.str(m.id), "type", Reply.str(b.type),
                        "source_type", Reply.str(b.source_type), "source", b.source, "money", Reply.money(b.money),
                        "order_sn", b.order_sn, "add_time", Reply.time(b.add_time)));
            }
        }
        return Reply.ok(Reply.page(list, r.page(), PAGE_SIZE));
    }

    /** The member's withdrawals, newest first, by pages of PAGE_SIZE (status 0 applied, 1 paid). */
    private String accountList(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("请先登录");
        List<Object> list = new ArrayList<>();
        for (int k = m.withdrawals.size() - 1; k >= 0; k--) {
            Store.Withdrawal w = m.withdrawals.get(k);
            list.add(Reply.obj("id", Reply.str(w.id), "amount", Reply.money(w.amount), "type", w.account_type,
                    "add_time", Reply.time(w.add_time), "status", w.status));
        }
        return Reply.ok(Reply.page(list, r.page(), PAGE_SIZE));
    }

    /** Where the member can withdraw to: its Alipay account (or null) and its bank cards. */
    private String getMyPayCardNo(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("请先登录");
        List<Object> banks = new ArrayList<>();
        for (Store.BankCard c : m.bankCards) {
            banks.add(Reply.obj("id", Reply.str(c.id), "name", c.name, "card_no", c.card_no, "opening_bank", c.opening_bank));
        }
        Store.AlipayCard a = m.alipay;
        return Reply.ok(Reply.obj("alipay", a == null ? null : Reply.obj("id", Reply.str(a.id), "name", a.name, "card_no", a.card_no),
                "bank", banks));
    }

    static final BigDecimal LEAST_WITHDRAWAL = new BigDecimal(100);

    /**
     * Withdraws money (at least LEAST_WITHDRAWAL, at most the commission there is) to the
     * member's Alipay account (type "0") or bank card (type "1") of the given id.
     */
    private String getMoneyByBrokerage(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("请先登录");
        BigDecimal money;
        try {
            money = new BigDecimal(r.str("money"));
        } catch (NumberFormatException e) {
            return Reply.fail("请输入正确的提现金额");
        }
        if (money.compareTo(LEAST_WITHDRAWAL) < 0) return Reply.fail("最少提现100元");
        String type = r.str("type"), id = r.str("id");
        boolean found = false;
        if ("0".equals(type)) found = m.alipay != null && String.valueOf(m.alipay.id).equals(id);
        for (Store.BankCard c : m.bankCards) if ("1".equals(type) && String.valueOf(c.id).equals(id)) found = true;
        if (!found) return Reply.fail("请选择提现的方式");
        if (money.compareTo(m.brokerage) > 0) return Reply.fail("可用佣金不足，当前可提现" + Reply.money(m.brokerage) + "元");
        s.withdraw(m, type, id, money, s.now());
        return Reply.ok("提现申请已提交");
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
