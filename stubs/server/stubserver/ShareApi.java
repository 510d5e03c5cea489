// Stand-in for the app's shop server, which can't be had: the winners' share orders (a member's,
// a goods'), posting one for a won prize with its pictures, comments, and the share order's page
// (/page/order?share_id=, the order_page of /common/getPageSetting).
package stubserver;

import com.alibaba.fastjson.JSON;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

class ShareApi {
    static final int PAGE_SIZE = 10, LEAST_COMMENT = 5;

    private final Store s;

    ShareApi(Store s) {
        this.s = s;
    }

    void routes(Map<String, ShopServer.Handler> m) {
        m.put("/member/getShareOrderList", this::getShareOrderList);
        m.put("/member/shareComment", this::shareComment);
        m.put("/member/addShareOrder", this::addShareOrder);
    }

    private Store.ShareOrder shareOrder(String id) {
        for (Store.ShareOrder so : s.shareOrders) if (String.valueOf(so.id).equals(id)) return so;
        return null;
    }

    /** The share orders of a member (member_id) and / or of a goods (goods_id), newest first, by pages of PAGE_SIZE. */
    private String getShareOrderList(Req r) {
        Store.Member m = r.has("member_id") ? r.member() : null;
        if (r.has("member_id") && m == null) return Reply.fail("用户不存在");
        Store.Goods g = r.has("goods_id") ? s.goods(r.str("goods_id")) : null;
        if (r.has("goods_id") && g == null) return Reply.fail("商品不存在");
        List<Object> list = new ArrayList<>();
        for (int k = s.shareOrders.size() - 1; k >= 0; k--) {
            Store.ShareOrder so = s.shareOrders.get(k);
            Store.Member w = so.order.member;
            if ((m != null && w != m) || (g != null && so.order.issue.goods != g)) continue;
            list.add(Reply.obj("id", Reply.str(so.id), "title", so.title, "content", so.content,
                    "album", String.join(",", so.album), "goods_name", so.order.issue.goods.title,
                    "issue_no", Reply.str(so.order.issue.issue_no), "nickename", w.shownName(), "head_img", w.head_img,
                    "add_time", Reply.time(so.add_time)));
        }
        return Reply.ok(Reply.page(list, r.page(), PAGE_SIZE));
    }

    /** A member's comment (at least LEAST_COMMENT characters) under a share order. */
    private String shareComment(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("请先登录");
        Store.ShareOrder so = shareOrder(r.str("share_id"));
        if (so == null) return Reply.fail("晒单不存在");
        String text = r.str("comment_content");
        if (text.length() < LEAST_COMMENT) return Reply.fail("评论内容不能少于5个字");
        Store.ShareComment c = new Store.ShareComment();
        c.member = m;
        c.content = text;
        c.add_time = s.now();
        so.comments.add(c);
        return Reply.ok("评论成功");
    }

    /**
     * The winner shares the prize of its order (order_id), once: title, content and album, a JSON
     * array of the pictures as data URIs (base64), kept under /admin/data/member_share/.
     */
    private String addShareOrder(Req r) {
        Store.Member m = r.member();
        if (m == null) return Reply.fail("请先登录");
        Store.Order o = null;
        for (Store.Order x : s.orders) if (String.valueOf(x.id).equals(r.str("order_id"))) o = x;
        if (o == null || o.member != m || o.issue.winOrder != o) return Reply.fail("该订单不是您的中奖订单");
        for (Store.ShareOrder so : s.shareOrders) if (so.order == o) return Reply.fail("该奖品已经晒过单了");
        if (!r.has("title")) return Reply.fail("请输入标题");
        if (!r.has("content")) return Reply.fail("请输入内容");
        List<byte[]> pictures = new ArrayList<>();
        try {
            for (String uri : JSON.parseArray(r.params.getOrDefault("album", "[]"), String.class)) {
                byte[] b = Base64.getMimeDecoder().decode(uri.substring(uri.indexOf(',') + 1));
                if (b.length == 0) return Reply.fail("图片格式不正确");
                pictures.add(b);
            }
        } catch (RuntimeException e) {
            return Reply.fail("图片格式不正确");
        }
        if (pictures.isEmpty()) return Reply.fail("请选择照片");
        int id = s.shareOrders.size() + 1;
        List<String> album = new ArrayList<>();
        for (int k = 0; k < pictures.size(); k++) {
            String name = "share_" + id + "_" + (k + 1) + ".png";
            s.uploads.put("member_share/" + name, pictures.get(k));
            album.add(name);
        }
        s.addShareOrder(o, r.str("title"), r.str("content"), album, s.now());
        return Reply.ok("晒单成功");
    }

    /** The page of the share order named by share_id in the query: the prize, the winner's words and pictures, the comments. */
    static String page(Store s, String query) {
        String id = "";
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("share_id=")) id = URLDecoder.decode(pair.substring(9), StandardCharsets.UTF_8);
            }
        }
        Store.ShareOrder so;
        synchronized (s) {
            so = new ShareApi(s).shareOrder(id);
            if (so == null) return "<html><head><meta charset=\"utf-8\"><title>晒单详情</title></head><body><p>晒单不存在</p></body></html>";
            StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>晒单详情</title></head><body>");
            b.append("<h3>").append(esc(so.title)).append("</h3>");
            b.append("<p>").append(esc(so.order.member.shownName())).append(" ").append(Reply.time(so.add_time)).append("</p>");
            b.append("<p>").append(esc(so.order.issue.goods.title)).append(" 第").append(so.order.issue.issue_no).append("期</p>");
            b.append("<p>").append(esc(so.content)).append("</p>");
            for (String img : so.album) b.append("<img src=\"/admin/data/member_share/").append(esc(img)).append("\"/>");
            b.append("<h4>评论（").append(so.comments.size()).append("）</h4>");
            for (Store.ShareComment c : so.comments) {
                b.append("<p>").append(esc(c.member.shownName())).append("：").append(esc(c.content))
                        .append(" ").append(Reply.time(c.add_time)).append("</p>");
            }
            return b.append("</body></html>").toString();
        }
    }

    private static String esc(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
