// Stand-in for the app's shop server, which can't be had: the home page's paths /home/getBanner,
// /home/getNavigation (and the full list the "more" page posts for at /admin/data/other/),
// /home/getWinningNotice, /home/thirdURL.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class HomeApi {
    private final Store s;

    HomeApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, ShopServer.Handler> m) {
        m.put("/home/getBanner", r -> Reply.ok(links(s.banners)));
        m.put("/home/getNavigation", r -> Reply.ok(links(s.navigations)));
        m.put("/admin/data/other", r -> Reply.ok(links(s.navigations)));
        m.put("/home/getWinningNotice", this::getWinningNotice);
        m.put("/home/thirdURL", this::thirdURL);
    }

    private static List<Object> links(List<Store.Link> list) {
        List<Object> out = new ArrayList<>();
        for (Store.Link l : list) {
            out.add(Reply.obj("id", Reply.str(l.id), "title", l.title, "cover_img", l.cover_img, "type", l.type, "url", l.url));
        }
        return out;
    }

    /** The latest winners, newest first; limit (default 10) of them. */
    private String getWinningNotice(Req r) {
        int limit = Math.max(1, r.integer("limit", 10));
        List<Object> out = new ArrayList<>();
        for (Store.Issue i : s.issuesIn(2)) {
            if (out.size() >= limit) break;
            if (i.winOrder == null) continue;
            Store.Member w = i.winOrder.member;
            out.add(Reply.obj("id", Reply.str(i.id), "gift_name", i.goods.title, "nickename", w.nickename, "phone", w.maskedPhone()));
        }
        return Reply.ok(out);
    }

    /** The links shown at the foot of "mine": icon, title and a full URL. */
    private String thirdURL(Req r) {
        List<Object> out = new ArrayList<>();
        for (Store.Link l : s.thirdLinks) {
            out.add(Reply.obj("id", Reply.str(l.id), "title", l.title, "icon", l.cover_img, "url", s.baseUrl + l.url));
        }
        return Reply.ok(out);
    }
}
