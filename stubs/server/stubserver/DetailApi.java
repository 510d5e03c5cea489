// Stand-in for the app's shop server, which can't be had: a goods and its issues seen closely:
// /goods/getGoodsDetails, /order/getIssueOrderInfo (join records), /goods/getToPhaseOut (past
// draws), /goods/getKeyWord (hot searches), and the web pages of a goods: its picture-and-text
// page /page/goods and the calculation of a draw /page/calculate.
package stubserver;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class DetailApi {
    private final Store s;

    DetailApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, ShopServer.Handler> m) {
        m.put("/goods/getGoodsDetails", this::getGoodsDetails);
        m.put("/order/getIssueOrderInfo", this::getIssueOrderInfo);
        m.put("/goods/getToPhaseOut", this::getToPhaseOut);
        m.put("/goods/getKeyWord", this::getKeyWord);
    }

    /** The issue a request names: issue_id (of the goods id, when given too), else the goods' current one. */
    private Store.Issue issueOf(Req r) {
        String goodsId = r.has("id") ? r.str("id") : r.str("goods_id");
        if (r.has("issue_id")) {
            Store.Issue i = s.issue(r.str("issue_id"));
            if (i == null || (!goodsId.isEmpty() && !goodsId.equals(String.valueOf(i.goods.id)))) return null;
            return i;
        }
        Store.Goods g = s.goods(goodsId);
        return g == null || !g.display ? null : g.current;
    }

    /**
     * A goods with one of its issues (issue_id, else the current one): its state (selling with
     * progress, counting down with the time left, announced with the winner) and, with member_id,
     * the member's shares and lucky numbers in it. Each look counts as a view (pv).
     */
    private String getGoodsDetails(Req r) {
        Store.Issue i = issueOf(r);
        if (i == null) return Reply.fail("该商品不存在或已下架");
        Store.Goods g = i.goods;
        g.pv++;
        Store.Member m = r.member();
        List<Integer> nos = new ArrayList<>();
        if (m != null) for (Store.Order o : i.orders) if (o.member == m) nos.addAll(o.luck_no);
        nos.sort(null);
        StringBuilder luck = new StringBuilder();
        for (int n : nos) luck.append(luck.length() == 0 ? "" : ",").append(n);
        int left = GoodsApi.secondsLeft(s, i);
        Map<String, Object> status = Reply.obj("progress", i.progress(), "surplus", i.surplus(),
                "surplusTime", Reply.obj("minute", left / 60, "second", left % 60));
        if (i.status == 2) status.putAll(GoodsApi.winning(i));
        return Reply.ok(Reply.obj("id", Reply.str(g.id), "p_id", Reply.str(g.category.id), "title", g.title,
                "sub_title", g.sub_title, "cover_img", g.cover_img, "album", g.album, "details", g.details,
                "person_time", Reply.str(i.total), "unit_price", Reply.str(g.unit_price), "pv", Reply.str(g.pv),
                "is_display", g.display ? "1" : "0", "is_delete", "0",
                "issue_id", Reply.str(i.id), "issue_no", Reply.str(i.issue_no), "issue_status", Reply.str(i.status),
                "issue_start_time", Reply.time(i.start_time), "newest_issue_id", Reply.str(g.current.id),
                "memberCount", m == null ? 0 : i.countOf(m), "memberLuckno", luck.toString(),
                "goodsStatusInfo", status));
    }

    /** The purchases of an issue (issue_id, else the goods' current one), newest first; page from 1. */
    private String getIssueOrderInfo(Req r) {
        Store.Issue i = issueOf(r);
        if (i == null) return Reply.fail("该期不存在");
        List<Store.Order> list = new ArrayList<>(i.orders);
        list.sort(Comparator.comparingLong((Store.Order o) -> o.pay_time).thenComparingInt(o -> o.id).reversed());
        List<Object> out = new ArrayList<>();
        for (Store.Order o : Reply.page(list, r.page(), GoodsApi.PAGE_SIZE)) {
            StringBuilder luck = new StringBuilder();
            for (int n : o.luck_no) luck.append(luck.length() == 0 ? "" : ",").append(n);
            out.add(Reply.obj("id", Reply.str(o.id), "member_id", Reply.str(o.member.id), "goods_id", Reply.str(i.goods.id),
                    "issue_id", Reply.str(i.id), "issue_no", Reply.str(i.issue_no), "buy_count", Reply.str(o.buy_count),
                    "buy_issue", "1", "luck_no", luck.toString(), "is_winning", o == i.winOrder ? "1" : "0",
                    "unit_price", Reply.str(i.goods.unit_price), "total_price", Reply.str(o.buy_count * i.goods.unit_price),
                    "pay_status", "1", "pay_time", Reply.timeMs(o.pay_time), "add_time", Reply.time(o.pay_time),
                    "memberInfo", member(o.member, o.ip)));
        }
        return Reply.ok(out);
    }

    /** The announced issues of a goods (goods_id; of all goods without it), newest first; page from 1. */
    private String getToPhaseOut(Req r) {
        String goodsId = r.str("goods_id");
        List<Object> out = new ArrayList<>();
        List<Store.Issue> list = new ArrayList<>();
        for (Store.Issue i : s.issuesIn(2)) if (goodsId.isEmpty() || goodsId.equals(String.valueOf(i.goods.id))) list.add(i);
        for (Store.Issue i : Reply.page(list, r.page(), GoodsApi.PAGE_SIZE)) {
            Store.Order w = i.winOrder;
            out.add(Reply.obj("id", Reply.str(i.id), "goods_id", Reply.str(i.goods.id), "issue_no", Reply.str(i.issue_no),
                    "status", Reply.str(i.status), "person_time", Reply.str(i.total), "win_luck_no", Reply.str(i.win_no),
                    "start_time", Reply.time(i.start_time), "add_time", Reply.time(i.start_time),
                    "end_time", Reply.timeMs(i.end_time), "announce_time", Reply.time(i.announce_at),
                    "count", w == null ? 0 : i.countOf(w.member),
                    "orderInfo", w == null ? null : Reply.obj("id", Reply.str(w.id), "member_id", Reply.str(w.member.id),
                            "buy_count", Reply.str(i.countOf(w.member)), "ip", w.ip, "address", "",
                            "memberInfo", member(w.member, w.ip))));
        }
        return Reply.ok(out);
    }

    /** The most searched keywords, most first; limit (default 10) of them. */
    private String getKeyWord(Req r) {
        List<Map.Entry<String, Integer>> list = new ArrayList<>(s.searches.entrySet());
        list.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : list.subList(0, Math.min(list.size(), Math.max(1, r.integer("limit", 10))))) {
            out.add(Reply.obj("keyword", e.getKey()));
        }
        return Reply.ok(out);
    }

    /** A member as others see it beside a purchase. */
    static Map<String, Object> member(Store.Member m, String ip) {
        return Reply.obj("id", Reply.str(m.id), "nickename", m.nickename, "phone", m.maskedPhone(), "head_img", m.head_img,
                "ip", ip, "grade_id", m.grade_id, "grade_name", m.grade_name);
    }

    // ---------------------------------------------------------------- web pages

    static boolean isPage(String name) {
        return name.equals("goods") || name.equals("calculate");
    }

    /** The picture-and-text page of a goods (?id=), or how an issue's winning number was drawn (?goods_id=&issue_id=). */
    static String page(Store s, String name, String query) throws Exception {
        synchronized (s) {
            Req r = new Req(s, "GET", "/page/" + name, query, new ByteArrayInputStream(new byte[0]));
            return name.equals("goods") ? new DetailApi(s).goodsPage(r) : new DetailApi(s).calculatePage(r);
        }
    }

    private static String html(String title, CharSequence body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
    }

    private String goodsPage(Req r) {
        Store.Goods g = s.goods(r.str("id"));
        if (g == null) return html("图文详情", "<p>该商品不存在</p>");
        StringBuilder b = new StringBuilder("<h3>").append(g.title).append("</h3>").append(g.details);
        for (String img : g.album.split(",")) b.append("<img src=\"/admin/data/goods/").append(img).append("\"/>");
        return html("图文详情", b);
    }

    private String calculatePage(Req r) {
        Store.Issue i = issueOf(r);
        if (i == null) return html("计算详情", "<p>该期不存在</p>");
        StringBuilder b = new StringBuilder("<h3>").append(i.goods.title).append(" 第").append(i.issue_no).append("期</h3>");
        b.append("<p>计算公式：截止该期满员时，全站最后").append(Store.DRAW_ORDERS)
                .append("条参与记录的时间（时分秒毫秒）之和，除以总需人次取余数，再加").append(Store.FIRST_NO).append("。</p>");
        if (i.status != 2) return html("计算详情", b.append("<p>").append(i.status == 0 ? "本期尚未满员" : "正在揭晓，请稍候").append("</p>"));
        b.append("<p>时间之和 A = ").append(i.drawSum).append("（").append(i.drawCount).append("条记录）</p>");
        b.append("<p>总需人次 B = ").append(i.total).append("</p>");
        b.append("<p>幸运号码 = A % B + ").append(Store.FIRST_NO).append(" = ").append(i.win_no).append("</p>");
        return html("计算详情", b);
    }
}
