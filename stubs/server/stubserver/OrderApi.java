// Stand-in for the app's shop server, which can't be had: checking out and paying for the cart
// (/order/confirmOrder, /order/saveOrder), the payment ways (/common/getPaymentList) and the
// recharges (/order/saveOrderRecharge online, /order/cardRecharge with a recharge card).
// Paying from the balance and card money is done here; a payment gateway can't be reached, so an
// order handed to one answers the gateway's pay_status and stays unpaid.
package stubserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

class OrderApi {
    /**
     * pay_status answered by /order/saveOrder and /order/saveOrderRecharge: handed to WeChat (1x0001),
     * Alipay (1x0002) or the payment helper's gateway (1x0007); paid from the balance (1x0003) or
     * from card money alone (1x0004); the balance chosen is too low (1x0005).
     */
    static final String WECHAT = "1x0001", ALIPAY = "1x0002", PAID = "1x0003", PAID_CARD = "1x0004", TOO_LOW = "1x0005",
            GATEWAY = "1x0007";
    /** The payment ways: id, name, picture under /admin/data/payment/, and the pay_status each answers. */
    static final String[][] WAYS = {{"1", "微信支付", "wechat.png", WECHAT}, {"2", "支付宝支付", "alipay.png", ALIPAY},
            {"3", "银行卡支付", "bank.png", GATEWAY}};
    /** The payment helper's way for the gateway (101: its browser page). */
    static final String GATEWAY_WAY = "101";

    private final Store s;
    private int nextTrade = 1;

    OrderApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, ShopServer.Handler> m) {
        m.put("/order/confirmOrder", this::confirmOrder);
        m.put("/common/getPaymentList", this::getPaymentList);
        m.put("/order/saveOrder", this::saveOrder);
        m.put("/order/saveOrderRecharge", this::saveOrderRecharge);
        m.put("/order/cardRecharge", this::cardRecharge);
    }

    /** The checkout: the cart's lines and total, the balance and card money, and a page of the red packets the total can use. */
    private String confirmOrder(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        if (m.cart.isEmpty()) return Reply.fail("清单为空");
        List<Object> list = new ArrayList<>();
        for (Store.CartItem c : m.cart) {
            if (!c.goods.display) return Reply.fail("已经下架");
            Map<String, Object> line = CartApi.line(c);
            line.put("count", c.buy_count * c.buy_issue);
            list.add(line);
        }
        int total = CartApi.total(m);
        List<Object> packets = new ArrayList<>();
        for (Store.RedPacket p : m.redPackets) {
            if (usable(p, total)) {
                packets.add(Reply.obj("id", Reply.str(p.id), "red_packet_id", Reply.str(p.id), "member_id", Reply.str(m.id),
                        "name", p.name, "intro", p.intro, "full_money", Reply.money(p.full_money),
                        "offset_money", Reply.money(p.offset_money), "start_time", Reply.time(p.start_time),
                        "get_time", Reply.time(p.start_time), "end_time", Reply.time(p.end_time),
                        "status", "0", "is_pass", 0, "is_novice", "0"));
            }
        }
        return Reply.ok(Reply.obj("cartNumber", m.cart.size(), "totalPric", total, "money", Reply.money(m.money),
                "card_money", Reply.money(m.card_money), "list", list, "redPacketlist", Reply.page(packets, r.page(), GoodsApi.PAGE_SIZE)));
    }

    /** Unused, not expired, and the total reaches its threshold. */
    private boolean usable(Store.RedPacket p, int total) {
        return p.used == 0 && p.end_time >= s.now() && p.full_money.compareTo(BigDecimal.valueOf(total)) <= 0;
    }

    private String getPaymentList(Req r) {
        List<Object> list = new ArrayList<>();
        for (String[] w : WAYS) list.add(Reply.obj("id", w[0], "name", w[1], "pic", w[2]));
        return Reply.ok(list);
    }

    /**
     * Pays for the whole cart. The chosen red packet (member_red_packet_id) takes its offset off the
     * total. With is_use_card_money / is_use_money the card money, then the balance, pay it at once:
     * each line's shares are bought (lucky numbers drawn; several issues in a row as a multi-issue
     * order), the packet is used and the cart emptied. When they fall short, a pay_type hands the
     * order to its gateway (unpaid), else 1x0005. With neither, the pay_type's gateway takes it.
     */
    private String saveOrder(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        if (m.cart.isEmpty()) return Reply.fail("清单为空");
        for (Store.CartItem c : m.cart) {
            Store.Issue i = c.goods.current;
            if (!c.goods.display) return Reply.fail("已经下架");
            if (i.status != 0 || c.buy_count > i.surplus()) return Reply.fail(c.goods.title + " 本期剩余人次不足");
        }
        BigDecimal due = BigDecimal.valueOf(CartApi.total(m));
        Store.RedPacket packet = null;
        if (r.has("member_red_packet_id")) {
            for (Store.RedPacket p : m.redPackets) if (String.valueOf(p.id).equals(r.str("member_red_packet_id"))) packet = p;
            if (packet == null || !usable(packet, due.intValue())) return Reply.fail("红包不可用");
            due = due.subtract(packet.offset_money).max(BigDecimal.ZERO);
        }
        boolean useCard = "true".equals(r.str("is_use_card_money")), useMoney = "true".equals(r.str("is_use_money"));
        BigDecimal card = useCard ? m.card_money : BigDecimal.ZERO, money = useMoney ? m.money : BigDecimal.ZERO;
        String[] way = way(r.str("pay_type"));
        if (r.has("pay_type") && way == null) return Reply.fail("支付方式不存在");
        if (due.signum() == 0 || ((useCard || useMoney) && card.add(money).compareTo(due) >= 0)) {
            BigDecimal fromCard = card.min(due), fromMoney = due.subtract(fromCard);
            m.card_money = m.card_money.subtract(fromCard);
            m.money = m.money.subtract(fromMoney);
            if (packet != null) packet.used = 1;
            long now = s.now();
            for (Store.CartItem c : m.cart) {
                if (c.buy_issue > 1) s.buyMany(m, c.goods, c.buy_count, c.buy_issue, now);
                else s.buy(m, c.goods.current, c.buy_count, now);
            }
            m.cart.clear();
            Store.Payment p = payment(m, "goods", due, "");
            p.paid = true;
            boolean cardOnly = fromCard.signum() > 0 && fromMoney.signum() == 0;
            return Reply.ok(Reply.obj("out_trade_no", p.out_trade_no, "pay_status", cardOnly ? PAID_CARD : PAID), "支付成功");
        }
        if (way == null) {
            if (useCard || useMoney) return Reply.ok(Reply.obj("out_trade_no", "", "pay_status", TOO_LOW), "会员余额不足");
            return Reply.fail("请选择支付方式");
        }
        Store.Payment p = payment(m, "goods", due, way[0]);
        return Reply.ok(handOver(p, way, "夺宝清单"));
    }

    /** bonus_money (whole yuan, above 0) through the pay_type's gateway: recorded unpaid, the gateway's pay_status answered. */
    private String saveOrderRecharge(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        int amount = r.integer("bonus_money", 0);
        if (amount <= 0) return Reply.fail("请输入正确的充值金额");
        String[] way = way(r.str("pay_type"));
        if (way == null) return Reply.fail("请选择支付方式");
        Store.Payment p = payment(m, "recharge", BigDecimal.valueOf(amount), way[0]);
        return Reply.ok(handOver(p, way, "账户充值"));
    }

    /** A recharge card not used yet, with its password, credits its money to the member's card money. */
    private String cardRecharge(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        Store.RechargeCard card = null;
        for (Store.RechargeCard c : s.rechargeCards) if (c.card_sn.equals(r.str("card_sn"))) card = c;
        if (card == null || !card.card_pwd.equals(r.str("card_pwd"))) return Reply.fail("充值卡卡号或密码错误");
        if (card.usedBy != null) return Reply.fail("该充值卡已被使用");
        card.usedBy = m;
        m.card_money = m.card_money.add(card.money);
        Store.Payment p = payment(m, "recharge", card.money, "card");
        p.paid = true;
        s.addBrokerage(m, 2, 4, Reply.money(card.money), "充值卡充值", p.out_trade_no, p.add_time);
        return Reply.ok(Reply.money(m.card_money), "充值成功");
    }

    // ---------------------------------------------------------------- helpers

    private static String[] way(String id) {
        for (String[] w : WAYS) if (w[0].equals(id)) return w;
        return null;
    }

    private Store.Payment payment(Store.Member m, String kind, BigDecimal amount, String payType) {
        Store.Payment p = new Store.Payment();
        p.add_time = s.now();
        p.out_trade_no = "Y" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(p.add_time)) + String.format("%04d", nextTrade++);
        p.kind = kind;
        p.member = m;
        p.amount = amount;
        p.pay_type = payType;
        s.payments.add(p);
        return p;
    }

    /** What the app hands to the gateway of the way: WeChat's fields, Alipay's order text, or the payment helper's request. */
    private Map<String, Object> handOver(Store.Payment p, String[] way, String subject) {
        String fee = Reply.money(p.amount);
        Map<String, Object> parma;
        switch (way[3]) {
            case WECHAT:
                parma = Reply.obj("appid", "wx_shop_stub", "partnerId", "1000000001", "prepayId", "wx" + p.out_trade_no,
                        "packageX", "Sign=WXPay", "nonceStr", Long.toHexString(s.random.nextLong()),
                        "timeStamp", String.valueOf(p.add_time / 1000), "sign", Long.toHexString(s.random.nextLong()));
                break;
            case ALIPAY:
                parma = Reply.obj("orderSpec", "partner=\"2088000000000000\"&seller_id=\"shop@example.com\"&out_trade_no=\""
                        + p.out_trade_no + "\"&subject=\"" + subject + "\"&body=\"" + subject + "\"&total_fee=\"" + fee
                        + "\"&notify_url=\"" + s.baseUrl + "/order/notify\"&service=\"mobile.securitypay.pay\""
                        + "&payment_type=\"1\"&_input_charset=\"utf-8\"&it_b_pay=\"30m\"&sign=\"\"&sign_type=\"RSA\"");
                break;
            default:
                parma = Reply.obj("reqData", "{\"pay_way\":\"" + GATEWAY_WAY + "\",\"pay_info\":\"" + s.baseUrl + "/page/pay?out_trade_no="
                        + p.out_trade_no + "&total_fee=" + fee + "\"}");
                break;
        }
        return Reply.obj("out_trade_no", p.out_trade_no, "pay_status", way[3], "payment_parma", parma);
    }

}
