// Stand-in for the app's shop server, which can't be had: the in-memory state (members, goods,
// issues with their lucky numbers and draws, cart, codes sent by "SMS") and the work on it.
package stubserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Store {

    /** Lucky numbers of an issue run from FIRST_NO to FIRST_NO + shares - 1. */
    public static final int FIRST_NO = 10000001;
    /** How many of the shop's latest purchases up to a sell-out go into its draw. */
    public static final int DRAW_ORDERS = 50;

    public static class Member {
        public int id;
        public String phone, password, nickename = "", head_img = "";
        public BigDecimal money = BigDecimal.ZERO, card_money = BigDecimal.ZERO, recharge_money = BigDecimal.ZERO,
                brokerage = BigDecimal.ZERO;
        public int integral;
        public String grade_id = "1", grade_name = "普通会员";
        public String qqopenid = "", wxopenid = "", wbopenid = "";
        public String invite_phone = "";
        public int serial_sign_day;
        public String device_number = "", registration_id = "";
        public long add_time;
        /** Set by /member/layout, cleared by a login: /member/checkUserStatus then answers "busy". */
        public boolean loggedOut;
        public boolean noviceGiftTaken;
        public final List<CartItem> cart = new ArrayList<>();
        public final List<RedPacket> redPackets = new ArrayList<>();
        /** Days signed in (yyyy-MM-dd), oldest first; points earned and spent; commission in and out; withdrawals. */
        public final List<String> signDays = new ArrayList<>();
        public final List<IntegralRecord> integralLog = new ArrayList<>();
        public final List<BrokerageRecord> brokerageLog = new ArrayList<>();
        public final List<Withdrawal> withdrawals = new ArrayList<>();
        /** Shipping addresses (one is the default), bank cards, and the Alipay account (null while none is bound). */
        public final List<Address> addresses = new ArrayList<>();
        public final List<BankCard> bankCards = new ArrayList<>();
        public AlipayCard alipay;

        /** The name shown to others: the nickname, else the phone with its middle hidden. */
        public String shownName() {
            return nickename.isEmpty() ? maskedPhone() : nickename;
        }

        public String maskedPhone() {
            return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
        }
    }

    public static class Category {
        public int id, sort;
        public String name, cover_img, color, is_show, description;
    }

    public static class Goods {
        public int id;
        public Category category;
        public String title, sub_title, cover_img, album, details;
        /** Shares of each issue; the price is shares * unit_price. */
        public int person_time, unit_price = 1, pv;
        /** "1" real goods, "0" virtual (card, cash): the prize is exchanged, paid out or sent. */
        public String goods_type = "1";
        public long add_time;
        public boolean display = true;
        public int issueCount;
        public Issue current;
    }

    public static class Issue {
        public int id;
        public Goods goods;
        public int issue_no, total, sold;
        /** 0 selling, 1 counting down, 2 announced. */
        public int status;
        public long start_time, end_time, announce_at;
        public int win_no;
        /** The sum of the purchase times that drew win_no, and how many purchases made it. */
        public long drawSum;
        public int drawCount;
        public Order winOrder;
        public final List<Order> orders = new ArrayList<>();
        int[] pool;
        int left;

        public int progress() {
            return total == 0 ? 0 : sold * 100 / total;
        }

        public int surplus() {
            return total - sold;
        }

        /** How many shares the member holds in this issue. */
        public int countOf(Member m) {
            int n = 0;
            for (Order o : orders) if (o.member == m) n += o.buy_count;
            return n;
        }
    }

    public static class Order {
        public int id;
        public Member member;
        public Issue issue;
        public int buy_count;
        public final List<Integer> luck_no = new ArrayList<>();
        public long pay_time;
        public String ip = "127.0.0.1";
        /** The multi-issue order this purchase belongs to, or null. */
        public ManyOrder many;
        /**
         * The prize of a winning order: confirm_address "1" once the member chose how to take it;
         * get_type 0 goods sent to an address, 1 exchanged for coins, 2 paid to the Alipay account,
         * 3 virtual goods sent to an address; is_received "1" once received.
         */
        public String confirm_address = "0", get_type = "0", is_received = "0";
        public Address shipTo;
        public AlipayCard payTo;
        /** The shipment: company, number and its track, oldest first; empty until sent. */
        public String logisticsCom = "", logisticsNo = "";
        public final List<TrackLine> track = new ArrayList<>();
    }

    public static class TrackLine {
        public long time;
        public String context;
    }

    /** A purchase of buy_count shares in each of buy_issue issues of a goods, made as they open. */
    public static class ManyOrder {
        public int id;
        public Member member;
        public Goods goods;
        public int buy_count, buy_issue;
        public long pay_time;
        public final List<Order> orders = new ArrayList<>();
    }

    public static class Address {
        public int id;
        public String name, phone, province, city, region, address;
        public boolean is_default;
    }

    public static class BankCard {
        public int id;
        public String name, card_no, opening_bank, province, city, region;
    }

    public static class AlipayCard {
        public int id;
        public String name, card_no;
    }

    public static class CartItem {
        public int id;
        public Goods goods;
        public int buy_count, buy_issue = 1;
    }

    public static class RedPacket {
        public int id;
        public String name, intro;
        public BigDecimal full_money, offset_money;
        public long start_time, end_time;
        /** 0 usable, 1 used. An unused packet past its end time counts as expired. */
        public int used;
    }

    /** A change of a member's points; source_type 1 sign-in, 2 purchase, 3 a friend invited. */
    public static class IntegralRecord {
        public int integral, source_type;
        public String source;
        public long add_time;
    }

    /**
     * A line of a member's commission account. type 2 is money in, with source_type 1 (a friend's
     * purchase) or 2 (a friend's friend's purchase), 3 / 4 / 5 (recharges); type 1 is commission
     * spent.
     */
    public static class BrokerageRecord {
        public int id, type, source_type;
        public BigDecimal money;
        public String source, order_sn = "";
        public long add_time;
    }

    /** A withdrawal of commission to the member's Alipay account ("0") or a bank card ("1"); status 0 applied, 1 paid. */
    public static class Withdrawal {
        public int id, status;
        public String account_type, account_id;
        public BigDecimal amount;
        public long add_time;
    }

    /** A winner's share order of its prize: pictures (names under /admin/data/member_share/) and comments, oldest first. */
    public static class ShareOrder {
        public int id;
        public Order order;
        public String title, content;
        public final List<String> album = new ArrayList<>();
        public final List<ShareComment> comments = new ArrayList<>();
        public long add_time;
    }

    public static class ShareComment {
        public Member member;
        public String content;
        public long add_time;
    }

    public static class Link {
        public int id;
        public String title, cover_img, type, url;
    }

    public static class SmsCode {
        public String code;
        public int type;
        public long sent;
    }

    /** The server's own address, for the absolute links some replies carry. */
    public String baseUrl = "";
    public final Random random = new Random(20160801L);
    public long countdownMillis = Long.getLong("shop.countdownSeconds", 180L) * 1000L;
    /** The current app version (getVersion answers it), and the setting pages / links. */
    public final Map<String, Object> version = new LinkedHashMap<>();
    public final Map<String, String> settings = new LinkedHashMap<>();

    public final List<Member> members = new ArrayList<>();
    public final List<Category> categories = new ArrayList<>();
    public final List<Goods> goods = new ArrayList<>();
    public final List<Issue> issues = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Link> banners = new ArrayList<>();
    public final List<Link> navigations = new ArrayList<>();
    public final List<Link> thirdLinks = new ArrayList<>();
    /** Codes sent by the stand-in SMS gateway, by phone. */
    public final Map<String, SmsCode> sms = new HashMap<>();
    /** The winners' share orders, oldest first. */
    public final List<ShareOrder> shareOrders = new ArrayList<>();
    /** The app's install packages the upgrade downloads, by file name under /download/. */
    public final Map<String, byte[]> packages = new HashMap<>();
    /** Pictures uploaded by members (avatars, share photos), by path under /admin/data/. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    /** How often each keyword was searched (/goods/getGoodsList with keyword); the most searched are the hot ones. */
    public final Map<String, Integer> searches = new LinkedHashMap<>();

    /** A recharge card sold by the shop: its number and password credit its money to one member's card money. */
    public static class RechargeCard {
        public String card_sn, card_pwd;
        public BigDecimal money;
        public Member usedBy;
    }

    /**
     * A payment: of the cart (kind "goods") or a recharge (kind "recharge"), paid from the balance /
     * card money at once, or left unpaid while it waits for a payment gateway (pay_type).
     */
    public static class Payment {
        public String out_trade_no, kind, pay_type = "";
        public Member member;
        public BigDecimal amount;
        public boolean paid;
        public long add_time;
    }

    public final List<RechargeCard> rechargeCards = new ArrayList<>();
    public final List<Payment> payments = new ArrayList<>();

    private int nextMember = 1, nextIssue = 1, nextOrder = 1, nextCart = 1, nextPacket = 1, nextBrokerage = 1, nextWithdrawal = 1;
    private int nextAddress = 1, nextCard = 1, nextMany = 1;
    public final List<ManyOrder> manyOrders = new ArrayList<>();

    /** How far the shop's clock runs ahead of the real one (ShopServer.passTime lets time pass). */
    public long skew;

    public long now() {
        return System.currentTimeMillis() + skew;
    }

    // ---------------------------------------------------------------- look-ups

    public Member member(String id) {
        for (Member m : members) if (String.valueOf(m.id).equals(id)) return m;
        return null;
    }

    public Member memberByPhone(String phone) {
        for (Member m : members) if (m.phone.equals(phone)) return m;
        return null;
    }

    public Member memberByOpenid(String type, String openid) {
        if (openid == null || openid.isEmpty()) return null;
        for (Member m : members) if (openid.equals(openidOf(m, type))) return m;
        return null;
    }

    public static final String[] OPENID_TYPES = {"qqopenid", "wxopenid", "wbopenid"};

    public static boolean isOpenidType(String type) {
        return java.util.Arrays.asList(OPENID_TYPES).contains(type);
    }

    public static String openidOf(Member m, String type) {
        switch (type) {
            case "qqopenid": return m.qqopenid;
            case "wxopenid": return m.wxopenid;
            case "wbopenid": return m.wbopenid;
            default: return null;
        }
    }

    public static boolean setOpenid(Member m, String type, String openid) {
        switch (type) {
            case "qqopenid": m.qqopenid = openid; return true;
            case "wxopenid": m.wxopenid = openid; return true;
            case "wbopenid": m.wbopenid = openid; return true;
            default: return false;
        }
    }

    public Category category(String id) {
        for (Category c : categories) if (String.valueOf(c.id).equals(id)) return c;
        return null;
    }

    public Goods goods(String id) {
        for (Goods g : goods) if (String.valueOf(g.id).equals(id)) return g;
        return null;
    }

    public Issue issue(String id) {
        for (Issue i : issues) if (String.valueOf(i.id).equals(id)) return i;
        return null;
    }

    // ---------------------------------------------------------------- members

    public Member addMember(String phone, String password, String nickename) {
        Member m = new Member();
        m.id = nextMember++;
        m.phone = phone;
        m.password = password;
        m.nickename = nickename == null ? "" : nickename;
        m.add_time = now();
        members.add(m);
        return m;
    }

    /** Makes a 6-digit code for the phone, keeps it as the gateway would deliver it, and logs it. */
    public String sendSms(String phone, int type) {
        SmsCode c = new SmsCode();
        c.code = String.format("%06d", random.nextInt(1000000));
        c.type = type;
        c.sent = now();
        sms.put(phone, c);
        System.out.println("[shop stub] SMS to " + phone + ": code " + c.code + " (type " + type + ")");
        return c.code;
    }

    /** True when the code is the last one sent to the phone for this type, within 30 minutes; it is then used up. */
    public boolean useSms(String phone, int type, String code) {
        SmsCode c = sms.get(phone);
        if (c == null || c.type != type || !c.code.equals(code) || now() - c.sent > 30 * 60 * 1000L) return false;
        sms.remove(phone);
        return true;
    }

    public RedPacket addRedPacket(Member m, String name, String full, String offset, int days) {
        RedPacket p = new RedPacket();
        p.id = nextPacket++;
        p.name = name;
        p.full_money = new BigDecimal(full);
        p.offset_money = new BigDecimal(offset);
        p.intro = "满" + full + "元可用，抵扣" + offset + "元";
        p.start_time = now();
        p.end_time = p.start_time + days * 24L * 3600 * 1000;
        m.redPackets.add(p);
        return p;
    }

    /** Gives (or, when negative, takes) points to the member, with the line of its history. */
    public IntegralRecord addIntegral(Member m, int integral, int sourceType, String source, long time) {
        IntegralRecord r = new IntegralRecord();
        r.integral = integral;
        r.source_type = sourceType;
        r.source = source;
        r.add_time = time;
        m.integral += integral;
        m.integralLog.add(r);
        return r;
    }

    /** Points the inviter earns for each friend registered with its invitation. */
    public static final int INVITE_INTEGRAL = 300;

    /** The friend registered with the member's invitation: the friend is the member's, and the member earns its invitation points. */
    public IntegralRecord invite(Member m, Member friend, long time) {
        friend.invite_phone = m.phone;
        return addIntegral(m, INVITE_INTEGRAL, 3, "邀请好友" + friend.shownName() + "注册", time);
    }

    /**
     * Books a line of the member's commission account: type 1 takes the money from the
     * commission, type 2 with source_type 1 or 2 adds it; a recharge line (3 / 4 / 5) is only
     * recorded (the recharge credits the balance itself).
     */
    public BrokerageRecord addBrokerage(Member m, int type, int sourceType, String money, String source, String orderSn, long time) {
        BrokerageRecord r = new BrokerageRecord();
        r.id = nextBrokerage++;
        r.type = type;
        r.source_type = sourceType;
        r.money = new BigDecimal(money);
        r.source = source;
        r.order_sn = orderSn;
        r.add_time = time;
        if (type == 1) m.brokerage = m.brokerage.subtract(r.money);
        else if (sourceType == 1 || sourceType == 2) m.brokerage = m.brokerage.add(r.money);
        m.brokerageLog.add(r);
        return r;
    }

    /** Applies for a withdrawal of the amount, which leaves the member's commission at once (status 0, applied). */
    public Withdrawal withdraw(Member m, String accountType, String accountId, BigDecimal amount, long time) {
        Withdrawal w = new Withdrawal();
        w.id = nextWithdrawal++;
        w.account_type = accountType;
        w.account_id = accountId;
        w.amount = amount;
        w.add_time = time;
        m.brokerage = m.brokerage.subtract(amount);
        m.withdrawals.add(w);
        return w;
    }

    /** The winner of the order's issue shares it (the pictures named in album). */
    public ShareOrder addShareOrder(Order o, String title, String content, List<String> album, long time) {
        ShareOrder so = new ShareOrder();
        so.id = shareOrders.size() + 1;
        so.order = o;
        so.title = title;
        so.content = content;
        so.album.addAll(album);
        so.add_time = time;
        shareOrders.add(so);
        return so;
    }

    public CartItem addToCart(Member m, Goods g, int count) {
        for (CartItem c : m.cart) {
            if (c.goods == g) {
                c.buy_count += count;
                return c;
            }
        }
        CartItem c = new CartItem();
        c.id = nextCart++;
        c.goods = g;
        c.buy_count = count;
        m.cart.add(c);
        return c;
    }

    // ---------------------------------------------------------------- goods and issues

    public Goods addGoods(Category c, String title, String sub, int shares, int unitPrice, String img) {
        Goods g = new Goods();
        g.id = goods.size() + 1;
        g.category = c;
        g.title = title;
        g.sub_title = sub;
        g.person_time = shares;
        g.unit_price = unitPrice;
        g.cover_img = img + ".png";
        g.album = img + "_1.png," + img + "_2.png," + img + "_3.png";
        g.details = "<p>" + title + "</p><p>" + sub + "</p>";
        goods.add(g);
        return g;
    }

    /** Opens the goods' next issue at the given time with all its lucky numbers unsold; multi-issue orders still due buy in it. */
    public Issue newIssue(Goods g, long start) {
        Issue i = new Issue();
        i.id = nextIssue++;
        i.goods = g;
        i.issue_no = ++g.issueCount;
        i.total = g.person_time;
        i.start_time = start;
        i.pool = new int[i.total];
        for (int k = 0; k < i.total; k++) i.pool[k] = FIRST_NO + k;
        i.left = i.total;
        issues.add(i);
        g.current = i;
        for (ManyOrder mo : new ArrayList<>(manyOrders)) {
            if (mo.goods == g && mo.orders.size() < mo.buy_issue) buyFor(mo, i, start);
        }
        return i;
    }

    /**
     * A multi-issue order: count shares of the goods' current issue now, and as many of each next
     * one as it opens, issues issues in all. Returns null when the current issue can't sell them.
     */
    public ManyOrder buyMany(Member m, Goods g, int count, int issues, long time) {
        if (issues < 1 || g.current == null || g.current.status != 0 || count <= 0 || count > g.current.left) return null;
        ManyOrder mo = new ManyOrder();
        mo.id = nextMany++;
        mo.member = m;
        mo.goods = g;
        mo.buy_count = count;
        mo.buy_issue = issues;
        mo.pay_time = time;
        manyOrders.add(mo);
        buyFor(mo, g.current, time);
        return mo;
    }

    private void buyFor(ManyOrder mo, Issue i, long time) {
        Order o = buy(mo.member, i, Math.min(mo.buy_count, i.left), time);
        if (o == null) return;
        o.many = mo;
        mo.orders.add(o);
    }

    public Address addAddress(Member m, String name, String phone, String province, String city, String region, String address) {
        Address a = new Address();
        a.id = nextAddress++;
        a.name = name;
        a.phone = phone;
        a.province = province;
        a.city = city;
        a.region = region;
        a.address = address;
        a.is_default = m.addresses.isEmpty();
        m.addresses.add(a);
        return a;
    }

    public BankCard addBankCard(Member m, String name, String cardNo, String bank, String province, String city, String region) {
        BankCard c = new BankCard();
        c.id = nextCard++;
        c.name = name;
        c.card_no = cardNo;
        c.opening_bank = bank;
        c.province = province;
        c.city = city;
        c.region = region;
        m.bankCards.add(c);
        return c;
    }

    public AlipayCard bindAlipay(Member m, String name, String cardNo) {
        AlipayCard c = new AlipayCard();
        c.id = nextCard++;
        c.name = name;
        c.card_no = cardNo;
        m.alipay = c;
        return c;
    }

    /** The shop sends the prize of a winning order to its address: the courier takes it at once. */
    public void ship(Order o, long time) {
        o.logisticsCom = "顺丰速运";
        o.logisticsNo = String.format("SF%010d", 1000000000L + o.id * 7919L % 1000000000L);
        trackLine(o, time, "商家已发货，顺丰速运已揽件");
    }

    public void trackLine(Order o, long time, String context) {
        TrackLine t = new TrackLine();
        t.time = time;
        t.context = context;
        o.track.add(t);
    }

    /**
     * The member buys count shares of a selling issue at the given time; each share gets a lucky
     * number picked at random from the unsold ones. Selling the last share starts the countdown
     * and opens the goods' next issue. Returns null when the issue isn't selling or lacks shares.
     */
    public Order buy(Member m, Issue i, int count, long time) {
        if (i.status != 0 || count <= 0 || count > i.left) return null;
        Order o = new Order();
        o.id = nextOrder++;
        o.member = m;
        o.issue = i;
        o.buy_count = count;
        o.pay_time = time;
        for (int k = 0; k < count; k++) {
            int pick = random.nextInt(i.left);
            o.luck_no.add(i.pool[pick]);
            i.pool[pick] = i.pool[--i.left];
        }
        o.luck_no.sort(null);
        i.sold += count;
        i.orders.add(o);
        orders.add(o);
        if (i.left == 0) {
            i.pool = null;
            i.status = 1;
            i.end_time = time;
            i.announce_at = time + countdownMillis;
            newIssue(i.goods, time);
        }
        return o;
    }

    /** Draws every issue whose countdown has run out. Called before each request is answered. */
    public void tick() {
        long now = now();
        for (Issue i : issues) if (i.status == 1 && i.announce_at <= now) draw(i);
    }

    /**
     * The draw: the purchase times (as HHmmssSSS) of the shop's last DRAW_ORDERS purchases up to
     * the sell-out are summed; the sum modulo the shares, plus FIRST_NO, is the winning number.
     */
    public void draw(Issue i) {
        if (i.status != 1) return;
        List<Order> before = new ArrayList<>();
        for (Order o : orders) if (o.pay_time <= i.end_time) before.add(o);
        before.sort(Comparator.comparingLong((Order o) -> o.pay_time).thenComparingInt(o -> o.id));
        List<Order> last = before.subList(Math.max(0, before.size() - DRAW_ORDERS), before.size());
        long sum = 0;
        for (Order o : last) sum += Long.parseLong(new SimpleDateFormat("HHmmssSSS").format(new Date(o.pay_time)));
        i.drawSum = sum;
        i.drawCount = last.size();
        i.win_no = (int) (sum % i.total) + FIRST_NO;
        for (Order o : i.orders) if (o.luck_no.contains(i.win_no)) i.winOrder = o;
        i.status = 2;
    }

    /** Issues of all goods in the given status, newest announcement / sell-out first. */
    public List<Issue> issuesIn(int status) {
        List<Issue> list = new ArrayList<>();
        for (Issue i : issues) if (i.status == status) list.add(i);
        list.sort(Comparator.comparingLong((Issue i) -> i.announce_at).reversed());
        return list;
    }
}
