// Stand-in for the app's shop server, which can't be had: the member's records: lottery records
// (by issue status), win records and the claiming of a prize (sent to an address, exchanged for
// coins, paid to the Alipay account), its shipping track and receipt, multi-issue orders.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class RecordsApi {
    private final Store s;

    RecordsApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, ShopServer.Handler> m) {
        m.put("/member/getSnatchRecord", this::getSnatchRecord);
        m.put("/member/getWinRecord", this::getWinRecord);
        m.put("/member/confirmReceive", this::confirmReceive);
        m.put("/member/checkLogistics", this::checkLogistics);
        m.put("/member/confirmOrderAddress", r -> sendTo(r, "1", "0"));
        m.put("/member/confirmVorderAddress", r -> sendTo(r, "0", "3"));
        m.put("/member/exchangeCurrent", this::exchangeCurrent);
        m.put("/member/turnAlipay", this::turnAlipay);
        m.put("/member/getManyOrder", this::getManyOrder);
        m.put("/member/getManyOrderList", this::getManyOrderList);
    }

    /**
     * The issues the member joined, one record each, latest purchase first; type 0 selling,
     * 1 counting down, 2 announced, none all; page from 1.
     */
    private String getSnatchRecord(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        String type = r.str("type");
        Map<Store.Issue, Store.Order> latest = new LinkedHashMap<>();
        List<Store.Order> mine = new ArrayList<>();
        for (Store.Order o : s.orders) if (o.member == m) mine.add(o);
        mine.sort(Comparator.comparingLong((Store.Order o) -> o.pay_time).thenComparingInt(o -> o.id).reversed());
        for (Store.Order o : mine) {
            if (!type.isEmpty() && !type.equals(String.valueOf(o.issue.status))) continue;
            latest.putIfAbsent(o.issue, o);
        }
        List<Object> out = new ArrayList<>();
        for (Store.Order o : Reply.page(new ArrayList<>(latest.values()), r.page(), GoodsApi.PAGE_SIZE)) {
            Store.Issue i = o.issue;
            Store.Member w = i.winOrder == null ? null : i.winOrder.member;
            List<Store.Member> joined = new ArrayList<>();
            for (Store.Order io : i.orders) if (!joined.contains(io.member)) joined.add(io.member);
            out.add(Reply.obj("order_id", Reply.str(o.id), "goods_id", Reply.str(i.goods.id), "goods_name", i.goods.title,
                    "goods_img", i.goods.cover_img, "issue_id", Reply.str(i.id), "issue_no", Reply.str(i.issue_no),
                    "person_time", Reply.str(i.total), "issue_status", Reply.str(i.status), "buy_count", Reply.str(i.countOf(m)),
                    "goodsStatusInfo", Reply.obj("count", w == null ? 0 : i.countOf(w), "surplus", i.surplus(),
                            "progress", i.progress(), "member_count", joined.size(),
                            "win_luck_no", i.status == 2 ? Reply.str(i.win_no) : "",
                            "luckMember", w == null ? null : Reply.obj("win_member_id", Reply.str(w.id), "head_img", w.head_img,
                                    "nickename", w.nickename, "phone", w.maskedPhone()))));
        }
        return Reply.ok(out);
    }

    /** The member's winning orders, newest announcement first, with the state of each prize; page from 1. */
    private String getWinRecord(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        List<Object> out = new ArrayList<>();
        for (Store.Issue i : Reply.page(wins(m), r.page(), GoodsApi.PAGE_SIZE)) {
            Store.Order o = i.winOrder;
            out.add(Reply.obj("order_id", Reply.str(o.id), "goods_id", Reply.str(i.goods.id), "goods_name", i.goods.title,
                    "goods_img", i.goods.cover_img, "goods_type", i.goods.goods_type, "issue_id", Reply.str(i.id),
                    "issue_no", Reply.str(i.issue_no), "person_time", Reply.str(i.total), "buy_count", Reply.str(i.countOf(m)),
                    "total_price", Reply.money(price(i)), "win_luck_no", Reply.str(i.win_no),
                    "announce_time", Reply.time(i.announce_at), "confirm_address", o.confirm_address,
                    "get_type", o.get_type, "is_received", o.is_received));
        }
        return Reply.ok(out);
    }

    /** What a test reads of the member: balance, addresses, bank cards, Alipay account and prizes. */
    static Map<String, Object> state(Store s, Store.Member m) {
        List<Object> addresses = new ArrayList<>(), cards = new ArrayList<>(), prizes = new ArrayList<>();
        for (Store.Address a : m.addresses) {
            addresses.add(Reply.obj("id", a.id, "name", a.name, "phone", a.phone, "area", a.province + " " + a.city + " " + a.region,
                    "address", a.address, "is_default", a.is_default));
        }
        for (Store.BankCard c : m.bankCards) {
            cards.add(Reply.obj("id", c.id, "name", c.name, "card_no", c.card_no, "opening_bank", c.opening_bank,
                    "area", c.province + " " + c.city + " " + c.region));
        }
        for (Store.Issue i : new RecordsApi(s).wins(m)) {
            Store.Order o = i.winOrder;
            prizes.add(Reply.obj("order_id", o.id, "goods", i.goods.title, "confirm_address", o.confirm_address,
                    "get_type", o.get_type, "is_received", o.is_received, "track", o.track.size(),
                    "ship_to", o.shipTo == null ? null : o.shipTo.address, "pay_to", o.payTo == null ? null : o.payTo.card_no));
        }
        return Reply.obj("id", Reply.str(m.id), "money", Reply.money(m.money), "addresses", addresses, "bank_cards", cards,
                "alipay", m.alipay == null ? null : Reply.obj("id", m.alipay.id, "name", m.alipay.name, "card_no", m.alipay.card_no),
                "prizes", prizes);
    }

    private List<Store.Issue> wins(Store.Member m) {
        List<Store.Issue> list = new ArrayList<>();
        for (Store.Issue i : s.issuesIn(2)) if (i.winOrder != null && i.winOrder.member == m) list.add(i);
        return list;
    }

    /** What the prize is worth: the price of the whole issue. */
    private static BigDecimal price(Store.Issue i) {
        return new BigDecimal(i.total).multiply(new BigDecimal(i.goods.unit_price));
    }

    /** The member's winning order named by order_id, or null. */
    private Store.Order win(Store.Member m, Req r) {
        for (Store.Issue i : wins(m)) if (String.valueOf(i.winOrder.id).equals(r.str("order_id"))) return i.winOrder;
        return null;
    }

    /** A prize not yet claimed, of the given goods type ("1" real, "0" virtual), or the refusal as a String. */
    private Object unclaimed(Req r, String goodsType) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        Store.Order o = win(m, r);
        if (o == null) return Reply.fail("中奖订单不存在");
        if (!goodsType.equals(o.issue.goods.goods_type)) return Reply.fail(goodsType.equals("1") ? "虚拟商品请选择兑奖方式" : "实物商品请确认收货地址");
        if (!"0".equals(o.confirm_address)) return Reply.fail("该奖品已领取");
        return o;
    }

    /** The prize is sent to one of the member's addresses (address_id): get_type 0 real goods, 3 virtual ones. */
    private String sendTo(Req r, String goodsType, String getType) {
        Object found = unclaimed(r, goodsType);
        if (found instanceof String) return (String) found;
        Store.Order o = (Store.Order) found;
        Store.Address to = null;
        for (Store.Address a : o.member.addresses) if (String.valueOf(a.id).equals(r.str("address_id"))) to = a;
        if (to == null) return Reply.fail("请选择收货地址");
        Store.Address copy = new Store.Address();
        copy.id = to.id;
        copy.name = to.name;
        copy.phone = to.phone;
        copy.province = to.province;
        copy.city = to.city;
        copy.region = to.region;
        copy.address = to.address;
        o.shipTo = copy;
        o.confirm_address = "1";
        o.get_type = getType;
        s.ship(o, s.now());
        return Reply.ok("确认成功");
    }

    /** A virtual prize is exchanged for coins: its price goes to the member's balance. */
    private String exchangeCurrent(Req r) {
        Object found = unclaimed(r, "0");
        if (found instanceof String) return (String) found;
        Store.Order o = (Store.Order) found;
        o.member.money = o.member.money.add(price(o.issue));
        o.confirm_address = "1";
        o.get_type = "1";
        o.is_received = "1";
        return Reply.ok("兑换成功");
    }

    /** A virtual prize is to be paid to the member's Alipay account (alipay_id); the shop pays it later. */
    private String turnAlipay(Req r) {
        Object found = unclaimed(r, "0");
        if (found instanceof String) return (String) found;
        Store.Order o = (Store.Order) found;
        Store.AlipayCard a = o.member.alipay;
        if (a == null || !String.valueOf(a.id).equals(r.str("alipay_id"))) return Reply.fail("请先绑定支付宝账号");
        o.payTo = a;
        o.confirm_address = "1";
        o.get_type = "2";
        o.is_received = "0";
        return Reply.ok("提交成功");
    }

    /** The member received the goods sent for a prize. */
    private String confirmReceive(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        Store.Order o = win(m, r);
        if (o == null) return Reply.fail("中奖订单不存在");
        if (o.track.isEmpty()) return Reply.fail("商品尚未发货");
        if ("1".equals(o.is_received)) return Reply.fail("已确认收货");
        o.is_received = "1";
        s.trackLine(o, s.now(), "已签收，签收人：" + o.shipTo.name);
        return Reply.ok("收货成功");
    }

    /** The shipment of a prize: is_deliver "0" until sent, then the courier, number and track, newest first. */
    private String checkLogistics(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        Store.Order o = win(m, r);
        if (o == null) return Reply.fail("中奖订单不存在");
        List<Object> lines = new ArrayList<>();
        for (int k = o.track.size() - 1; k >= 0; k--) {
            lines.add(Reply.obj("context", o.track.get(k).context, "time", Reply.time(o.track.get(k).time)));
        }
        return Reply.ok(Reply.obj("is_deliver", o.track.isEmpty() ? "0" : "1", "cover_img", o.issue.goods.cover_img,
                "logisticsCom", o.logisticsCom, "logisticsNo", o.logisticsNo, "content", Reply.obj("data", lines)));
    }

    /** The member's multi-issue orders, newest first; page from 1. */
    private String getManyOrder(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        List<Store.ManyOrder> list = new ArrayList<>();
        for (Store.ManyOrder mo : s.manyOrders) if (mo.member == m) list.add(mo);
        list.sort(Comparator.comparingLong((Store.ManyOrder mo) -> mo.pay_time).reversed());
        List<Object> out = new ArrayList<>();
        for (Store.ManyOrder mo : Reply.page(list, r.page(), GoodsApi.PAGE_SIZE)) {
            out.add(Reply.obj("id", Reply.str(mo.id), "goods_name", mo.goods.title, "goods_img", mo.goods.cover_img,
                    "person_time", Reply.str(mo.goods.person_time), "buy_count", Reply.str(mo.buy_count),
                    "buy_issue", Reply.str(mo.buy_issue), "pay_time", Reply.time(mo.pay_time)));
        }
        return Reply.ok(out);
    }

    /** The issues a multi-issue order (order_many_id) has bought so far, one after the other; page from 1. */
    private String getManyOrderList(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        Store.ManyOrder found = null;
        for (Store.ManyOrder mo : s.manyOrders) if (mo.member == m && String.valueOf(mo.id).equals(r.str("order_many_id"))) found = mo;
        if (found == null) return Reply.fail("订单不存在");
        List<Object> out = new ArrayList<>();
        for (Store.Order o : Reply.page(found.orders, r.page(), GoodsApi.PAGE_SIZE)) {
            out.add(Reply.obj("issue_no", Reply.str(o.issue.issue_no), "buy_count", Reply.str(o.buy_count),
                    "pay_time", Reply.time(o.pay_time)));
        }
        return Reply.ok(out);
    }
}
