/*
 * Drives the goods detail screen, the free-shopping link and the login screen to each web page
 * they open. For each page it checks both the address that WebActivity loads and the HTML that the
 * server returns for that address. The load helper builds WebActivity from the started intent and
 * waits until its WebView records a loaded address. It also keeps that activity in lastWeb, so a
 * later step can tap the page's bottom bar. Member "1" is logged in for the goods pages, and the
 * test logs out only before opening the login screen's pages.
 */
package com.dorbero.yungoutime.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.activity.InviteActivity;
import com.dorbero.yungoutime.activity.LoginActivity;
import com.dorbero.yungoutime.activity.WebActivity;
import com.dorbero.yungoutime.contract.impl.PageJumper;
import com.dorbero.yungoutime.utils.ApiUrls;

import org.junit.Test;
import org.robolectric.Robolectric;

/** H7: the web pages of a goods, of a draw, and the shop's own pages. */
public class WebPagesTest extends GoodsShop {
    /** Opens the web page the intent names and answers the address it loaded. */
    private static String load(Intent intent) throws Exception {
        // The intent must target WebActivity, so a click that opens some other screen fails here
        // before any activity is built.
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().visible().get();
        WebView view = web.findViewById(R.id.wv_web);
        // The page loads asynchronously, so reading the address before the shadow WebView reports
        // one would return null.
        waitFor(() -> shadowOf(view).getLastLoadedUrl() != null);
        // Static and overwritten on every call, so it always refers to the page opened last.
        lastWeb = web;
        return shadowOf(view).getLastLoadedUrl();
    }

    private static WebActivity lastWeb;

    @Test
    public void goodsDrawAndShopPagesLoadFromTheServer() throws Exception {
        login("1");
        // The power bank's first issue: the test member bought every share and won it.
        JSONArray past = ask("/goods/getToPhaseOut?goods_id=11").getJSONArray("data");
        // The last element of the past-issues list is taken as the goods' first issue, so the list
        // is read as newest first.
        JSONObject first = past.getJSONObject(past.size() - 1);
        GoodsDetailActivity detail = DetailTest.openDetail("11", first.getString("id"));

        detail.findViewById(R.id.ll_graphic_detail).performClick();
        // The graphic-detail row must start a WebActivity whose address carries only the goods id,
        // here id=11.
        String goodsPage = load(next(detail));
        assertEquals(ApiUrls.baseUrl + "/page/goods?id=11", goodsPage);
        String html = fetch(goodsPage);
        assertTrue(html, html.contains("移动电源 10000mAh") && html.contains("双向快充 小巧便携") && html.contains("g_power_3.png"));

        detail.findViewById(R.id.btn_hasannounce_calculate).performClick();
        String drawPage = load(next(detail));
        // The draw page needs both ids: for issue id X the expected address ends in
        // "goods_id=11&issue_id=X".
        assertEquals(ApiUrls.baseUrl + "/page/calculate?goods_id=11&issue_id=" + first.getString("id"), drawPage);
        // The calculation page must close its result paragraph with the winning number that the
        // past-issues list reported for the same issue.
        assertTrue(fetch(drawPage).contains("= " + first.getString("win_luck_no") + "</p>"));

        // The free page, with its invite bar.
        new PageJumper(detail).openLink("1", "freeshoppingpage", "免费夺宝");
        // The link type "1" with the key freeshoppingpage must resolve to the server's /page/free
        // address.
        assertEquals(ApiUrls.baseUrl + "/page/free", load(next(detail)));
        // Only this page is checked for the visible invite bar, which must lead on to
        // InviteActivity.
        assertEquals(View.VISIBLE, lastWeb.findViewById(R.id.ll_web_bottom).getVisibility());
        lastWeb.findViewById(R.id.btn_now_invite).performClick();
        assertEquals(InviteActivity.class.getName(), next(lastWeb).getComponent().getClassName());

        // The agreement and privacy pages of the login page.
        login(null);
        // The login screen is built after the logout, so its agreement and privacy links are tried
        // as a guest would see them.
        Activity loginPage = Robolectric.buildActivity(LoginActivity.class).setup().get();
        loginPage.findViewById(R.id.tv_agreement).performClick();
        String agreement = load(next(loginPage));
        assertTrue(fetch(agreement).contains("服务协议"));
        loginPage.findViewById(R.id.tv_privacy).performClick();
        assertTrue(fetch(load(next(loginPage))).contains("隐私政策"));
    }
}
