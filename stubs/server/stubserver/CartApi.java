// Stand-in for the app's shop server, which can't be had: the cart (the "清单"): adding goods,
// the count, the list, shares and issues up and down within the stock, buying all the shares
// left ("包尾"), deleting and clearing; and the goods a member may like.
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class CartApi {
    /** How many goods a cart holds at most, and how many issues in a row one line may buy. */
    static final int MAX_ITEMS = 50, MAX_ISSUES = 100;
    /** How many goods "guess you like" shows. */
    static final int LIKE_COUNT = 6;

    private final Store s;

    CartApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, ShopServer.Handler> m) {
        m.put("/cart/getCartCount", this::getCartCount);
        m.put("/cart/addCart", this::addCart);
        m.put("/cart/getCartList", this::getCartList);
        m.put("/cart/dealCart", this::dealCart);
        m.put("/cart/deleteCart", this::deleteCart);
        m.put("/cart/batchDeleteCart", this::batchDeleteCart);
        m.put("/cart/clearCart", this::clearCart);
        m.put("/cart/endCheck", this::endCheck);
        m.put("/goods/getGoodsLike", this::getGoodsLike);
    }

    /** How many goods the member's cart holds; a guest's cart is empty. */
    private String getCartCount(Req r) {
        if (!r.has("member_id")) return Reply.ok(0);
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        return Reply.ok(m.cart.size());
    }

    /**
     * One share of the goods' current issue into the cart (one more, when it is there already).
     * Refusals carry the code the app reads: 0x0001 goods off the shelf, 0x0002 no such member,
     * 0x0003 the issue is full, 0x0004 more shares than the issue has left, 0x0005 the cart is full.
     * Answers the number of goods in the cart.
     */
    private String addCart(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("请先登录", "0x0002");
        Store.Goods g = s.goods(r.str("goods_id"));
        if (g == null || !g.display || g.current == null) return Reply.fail("商品已下架", "0x0001");
        if (g.current.status != 0 || g.current.surplus() == 0) return Reply.fail("本期已满员", "0x0003");
        Store.CartItem c = item(m, g);
        if (c == null && m.cart.size() >= MAX_ITEMS) return Reply.fail("清单中的商品已达上限", "0x0005");
        if (c != null && c.buy_count + 1 > g.current.surplus()) return Reply.fail("参与人次超过本期剩余人次", "0x0004");
        s.addToCart(m, g, 1);
        return Reply.ok(Reply.str(m.cart.size()), "加入清单成功");
    }

    private String getCartList(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        List<Object> list = new ArrayList<>();
        for (Store.CartItem c : m.cart) list.add(line(c));
        return Reply.ok(Reply.obj("cartNumber", m.cart.size(), "list", list, "totalPric", total(m)));
    }

    /**
     * Sets one line's shares (operation gadd / gcut: buy_count, 1 up to what the issue has left) or
     * issues in a row (iadd / icut: buy_issue, 1 up to MAX_ISSUES); answers the cart's new total.
     */
    private String dealCart(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        Store.CartItem c = line(m, r.str("cart_id"));
        if (c == null) return Reply.fail("清单中没有该商品");
        String op = r.str("operation");
        boolean shares = op.equals("gadd") || op.equals("gcut");
        if (!shares && !op.equals("iadd") && !op.equals("icut")) return Reply.fail("不支持的操作");
        int value = r.integer(shares ? "buy_count" : "buy_issue", 0);
        if (value < 1) return Reply.fail(shares ? "最少参与一人次" : "最少参与一期");
        if (shares) {
            if (value > c.goods.current.surplus()) return Reply.fail("参与人次超过本期剩余人次");
            c.buy_count = value;
        } else {
            if (value > MAX_ISSUES) return Reply.fail("最多参与" + MAX_ISSUES + "期");
            c.buy_issue = value;
        }
        return Reply.ok(Reply.obj("totalPric", Reply.str(total(m))));
    }

    private String deleteCart(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        Store.CartItem c = line(m, r.str("cart_id"));
        if (c == null) return Reply.fail("清单中没有该商品");
        m.cart.remove(c);
        return Reply.ok(m.cart.size(), "删除成功");
    }

    /** cart_list: the lines' ids joined with "_"; all of them must be in the member's cart. */
    private String batchDeleteCart(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        List<Store.CartItem> lines = new ArrayList<>();
        for (String id : Arrays.asList(r.str("cart_list").split("_"))) {
            Store.CartItem c = line(m, id);
            if (c == null) return Reply.fail("清单中没有该商品");
            lines.add(c);
        }
        m.cart.removeAll(lines);
        return Reply.ok(m.cart.size(), "删除成功");
    }

    private String clearCart(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        m.cart.clear();
        return Reply.ok(0, "清空成功");
    }

    /** "包尾": the line takes every share its goods' current issue has left (none left: unchanged). */
    private String endCheck(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("用户不存在");
        Store.CartItem c = line(m, r.str("cart_id"));
        if (c == null) return Reply.fail("清单中没有该商品");
        int surplus = c.goods.current.status == 0 ? c.goods.current.surplus() : 0;
        if (surplus > 0) c.buy_count = surplus;
        return Reply.ok(Reply.obj("surplus", surplus, "totalPric", total(m)));
    }

    /** The most viewed goods on sale, as the goods lists show them. */
    private String getGoodsLike(Req r) {
        List<Store.Goods> list = new ArrayList<>();
        for (Store.Goods g : s.goods) if (g.display && g.current != null && g.current.status == 0) list.add(g);
        list.sort(Comparator.comparingInt((Store.Goods g) -> g.pv).reversed().thenComparingInt(g -> g.id));
        List<Object> out = new ArrayList<>();
        for (Store.Goods g : list.subList(0, Math.min(LIKE_COUNT, list.size()))) out.add(GoodsApi.goods(g));
        return Reply.ok(out);
    }

    // ---------------------------------------------------------------- helpers and shapes

    static Store.CartItem item(Store.Member m, Store.Goods g) {
        for (Store.CartItem c : m.cart) if (c.goods == g) return c;
        return null;
    }

    static Store.CartItem line(Store.Member m, String id) {
        for (Store.CartItem c : m.cart) if (String.valueOf(c.id).equals(id)) return c;
        return null;
    }

    /** What a line costs: its shares in each of its issues. */
    static int price(Store.CartItem c) {
        return c.goods.unit_price * c.buy_count * c.buy_issue;
    }

    static int total(Store.Member m) {
        int sum = 0;
        for (Store.CartItem c : m.cart) sum += price(c);
        return sum;
    }

    /** A cart line as the cart shows it, with the goods' current issue. */
    static Map<String, Object> line(Store.CartItem c) {
        Store.Goods g = c.goods;
        return Reply.obj("id", Reply.str(c.id), "goods_id", Reply.str(g.id), "issue_id", Reply.str(g.current.id),
                "goods_title", g.title, "goods_subtitle", g.sub_title, "goods_img", g.cover_img,
                "goods_unit_price", Reply.str(g.unit_price), "person_time", Reply.str(g.person_time),
                "surplus", g.current.status == 0 ? g.current.surplus() : 0,
                "buy_count", Reply.str(c.buy_count), "buy_issue", Reply.str(c.buy_issue),
                "goodsClassfiy", Reply.obj("name", g.category.name, "color", g.category.color,
                        "is_show", Integer.parseInt(g.category.is_show)));
    }

    /** The member's cart and purchases as JSON (for ShopServer.shopping). */
    static Map<String, Object> state(Store st, Store.Member m) {
        List<Object> cart = new ArrayList<>();
        for (Store.CartItem c : m.cart) cart.add(line(c));
        List<Object> orders = new ArrayList<>();
        for (Store.Order o : st.orders) {
            if (o.member != m) continue;
            orders.add(Reply.obj("goods_id", o.issue.goods.id, "issue_id", o.issue.id, "buy_count", o.buy_count,
                    "luck_no", o.luck_no, "many", o.many == null ? 0 : o.many.buy_issue));
        }
        List<Object> packets = new ArrayList<>();
        for (Store.RedPacket p : m.redPackets) packets.add(Reply.obj("id", p.id, "used", p.used));
        List<Object> payments = new ArrayList<>();
        for (Store.Payment p : st.payments) {
            if (p.member != m) continue;
            payments.add(Reply.obj("out_trade_no", p.out_trade_no, "kind", p.kind, "pay_type", p.pay_type,
                    "amount", Reply.money(p.amount), "paid", p.paid));
        }
        return Reply.obj("money", Reply.money(m.money), "card_money", Reply.money(m.card_money), "cart", cart,
                "orders", orders, "redPackets", packets, "payments", payments);
    }
}
