// Stand-in for the app's shop server, which can't be had: goods and issues: /goods/getGoodsList,
// /goods/getGoodsClassfiy, /goods/getUnderwayIssue, /goods/countDownOver, and the JSON shapes of
// goods, categories and issues the other areas reuse.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class GoodsApi {
    /** The app's lists take 10 items a page and stop at a shorter page. */
    static final int PAGE_SIZE = 10;

    private final Store s;

    GoodsApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, ShopServer.Handler> m) {
        m.put("/goods/getGoodsList", this::getGoodsList);
        m.put("/goods/getGoodsClassfiy", this::getGoodsClassfiy);
        m.put("/goods/getUnderwayIssue", this::getUnderwayIssue);
        m.put("/goods/countDownOver", this::countDownOver);
    }

    /**
     * Goods on sale: wherepid = category id, keyword = words of the title (counted as a search); orderby pv (default),
     * add_time, progress (of the current issue) or person_time (shares an issue needs), sort DESC (default) or
     * ASC; page from 1.
     */
    private String getGoodsList(Req r) {
        String pid = r.str("wherepid"), keyword = r.str("keyword").toLowerCase(Locale.ROOT);
        List<Store.Goods> list = new ArrayList<>();
        for (Store.Goods g : s.goods) {
            if (!g.display || g.current == null) continue;
            if (!pid.isEmpty() && !pid.equals(String.valueOf(g.category.id))) continue;
            if (!keyword.isEmpty() && !(g.title + " " + g.sub_title).toLowerCase(Locale.ROOT).contains(keyword)) continue;
            list.add(g);
        }
        if (!keyword.isEmpty() && r.page() == 1) s.searches.merge(r.str("keyword"), 1, Integer::sum);
        Comparator<Store.Goods> order;
        switch (r.has("orderby") ? r.str("orderby") : "pv") {
            case "pv": order = Comparator.comparingInt(g -> g.pv); break;
            case "add_time": order = Comparator.comparingLong(g -> g.add_time); break;
            case "progress": order = Comparator.comparingInt(g -> g.current.progress()); break;
            case "person_time": order = Comparator.comparingInt(g -> g.person_time); break;
            default: return Reply.fail("不支持的排序方式");
        }
        if (!"ASC".equalsIgnoreCase(r.str("sort"))) order = order.reversed();
        list.sort(order.thenComparingInt(g -> g.id));
        List<Object> out = new ArrayList<>();
        for (Store.Goods g : Reply.page(list, r.page(), PAGE_SIZE)) out.add(goods(g));
        return Reply.ok(out);
    }

    private String getGoodsClassfiy(Req r) {
        List<Store.Category> list = new ArrayList<>(s.categories);
        list.sort(Comparator.comparingInt(c -> c.sort));
        List<Object> out = new ArrayList<>();
        for (Store.Category c : list) out.add(category(c));
        return Reply.ok(out);
    }

    /** Issues counting down (soonest first), then the announced ones (newest first); page from 1. */
    private String getUnderwayIssue(Req r) {
        List<Store.Issue> list = s.issuesIn(1);
        list.sort(Comparator.comparingLong(i -> i.announce_at));
        list.addAll(s.issuesIn(2));
        List<Object> out = new ArrayList<>();
        for (Store.Issue i : Reply.page(list, r.page(), PAGE_SIZE)) out.add(underway(i));
        return Reply.ok(out);
    }

    /** The app's countdown of an issue ran out: it is drawn now (if not yet) and its result answered. */
    private String countDownOver(Req r) {
        Store.Issue i = s.issue(r.str("issue_id"));
        if (i == null || (r.has("goods_id") && !r.str("goods_id").equals(String.valueOf(i.goods.id)))) {
            return Reply.fail("该期不存在");
        }
        if (i.status == 0) return Reply.fail("本期尚未满员");
        if (i.status == 1) {
            i.announce_at = Math.min(i.announce_at, s.now());
            s.draw(i);
        }
        return Reply.ok(winning(i));
    }

    // ---------------------------------------------------------------- shapes

    static Map<String, Object> category(Store.Category c) {
        return Reply.obj("id", Reply.str(c.id), "name", c.name, "cover_img", c.cover_img, "color", c.color,
                "is_show", c.is_show, "description", c.description);
    }

    /** A goods with its current issue, as the goods lists show it. */
    static Map<String, Object> goods(Store.Goods g) {
        Store.Issue i = g.current;
        return Reply.obj("id", Reply.str(g.id), "p_id", Reply.str(g.category.id), "title", g.title,
                "sub_title", g.sub_title, "cover_img", g.cover_img, "album", g.album,
                "goodsClassfiy", category(g.category), "goods_type", g.goods_type,
                "issue_id", Reply.str(i.id), "newestissue", Reply.str(i.issue_no), "newest_time", Reply.time(i.start_time),
                "person_time", Reply.str(g.person_time), "unit_price", Reply.str(g.unit_price),
                "progress", i.progress(), "surplus", i.surplus(), "pv", Reply.str(g.pv), "add_time", Reply.time(g.add_time));
    }

    /** Seconds left before an issue counting down is drawn. */
    static int secondsLeft(Store s, Store.Issue i) {
        return i.status == 1 ? (int) Math.max(0, (i.announce_at - s.now() + 999) / 1000) : 0;
    }

    /** An issue counting down or announced, as the latest-draws page shows it. */
    Map<String, Object> underway(Store.Issue i) {
        int left = secondsLeft(s, i);
        Store.Member w = i.winOrder == null ? null : i.winOrder.member;
        return Reply.obj("id", Reply.str(i.id), "goods_id", Reply.str(i.goods.id), "issue_no", Reply.str(i.issue_no),
                "status", Reply.str(i.status), "person_time", Reply.str(i.total),
                "goodsInfo", Reply.obj("id", Reply.str(i.goods.id), "title", i.goods.title, "cover_img", i.goods.cover_img),
                "surplusTime", Reply.obj("minute", left / 60, "second", left % 60),
                "end_time", Reply.timeMs(i.end_time),
                "nickename", w == null ? "" : w.shownName(),
                "count", w == null ? 0 : i.countOf(w),
                "win_luck_no", i.status == 2 ? Reply.str(i.win_no) : "",
                "announce_time", i.status == 2 ? Reply.time(i.announce_at) : "");
    }

    /** The result of an announced issue: time, winning number, winner and the winner's shares. */
    static Map<String, Object> winning(Store.Issue i) {
        Store.Member w = i.winOrder == null ? null : i.winOrder.member;
        return Reply.obj("announce_time", Reply.time(i.announce_at), "win_no", Reply.str(i.win_no),
                "count", w == null ? 0 : i.countOf(w),
                "luckMember", w == null ? null : Reply.obj("member_id", Reply.str(w.id), "nickename", w.nickename,
                        "phone", w.maskedPhone(), "head_img", w.head_img));
    }
}
