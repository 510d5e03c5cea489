/*
 * Drives the past-draw and latest-draw screens under Robolectric against the stub shop server, and
 * checks the server's draw arithmetic directly. The screen tests open a page and wait for its
 * RecyclerView to fill. They then compare the adapter's model items, read through items(), with
 * the rendered texts, and follow clicks through the intents the activities start. Time moves on
 * two clocks: ShopServer.passTime advances the server's sale clock, while idling the main looper
 * runs the app's countdown timers. The draw test reads only JSON answers and recomputes the
 * winning number from the order records.
 */
package com.dorbero.yungoutime.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.AnnounceBeforeActivity;
import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.fragment.LastAnnounceFragment;
import com.dorbero.yungoutime.model.AnnounceBeforeModel;
import com.dorbero.yungoutime.model.LastAnnounceModel2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.ShopServer;

/** H8 past draws, H11 latest draws and the end of their countdowns; the draw itself. */
public class DrawsTest extends GoodsShop {
    @Test
    public void pastDrawsOfAGoodsOpenTheirDetail() throws Exception {
        login(null);
        // Goods 9 is the goods whose past draws are checked; the list below expects exactly three
        // of them.
        GoodsDetailActivity detail = DetailTest.openDetail("9", null);
        detail.findViewById(R.id.ll_pass_announce).performClick();
        Intent intent = next(detail);
        assertEquals(AnnounceBeforeActivity.class.getName(), intent.getComponent().getClassName());
        AnnounceBeforeActivity past = Robolectric.buildActivity(AnnounceBeforeActivity.class, intent).setup().visible().get();
        RecyclerView list = past.findViewById(R.id.rv_product);
        // Waiting on the adapter count means the past-draw answer has arrived before any row is
        // read.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        List<String> shown = texts(list);
        List<AnnounceBeforeModel.DataBean> draws = items(list);
        // Issues are listed newest first: the first row is labelled issue 3 and the third model
        // holds issue 1.
        assertEquals("期号：3", shown.get(0));
        assertEquals("1", draws.get(2).getIssue_no());
        // The win number and the winner's nickname are looked for among all shown texts, so the
        // check does not depend on which view of the row holds them.
        assertTrue(shown.contains(draws.get(0).getWin_luck_no()));
        assertTrue(shown.contains(draws.get(0).getOrderInfo().getMemberInfo().getNickename()));

        // Clicking a row opens that issue's detail by the issue's id in the issue_id extra.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = next(past);
        assertEquals(draws.get(0).getId(), open.getStringExtra("issue_id"));
        GoodsDetailActivity drawn = Robolectric.buildActivity(GoodsDetailActivity.class, open).setup().visible().get();
        waitFor(() -> drawn.findViewById(R.id.cv_has_announce).getVisibility() == View.VISIBLE);
        assertEquals("幸运号码：" + draws.get(0).getWin_luck_no(), DetailTest.text(drawn, R.id.tv_luck_no));
        // Back to the past draws it came from.
        drawn.findViewById(R.id.ll_pass_announce).performClick();
        // On a detail opened from the past draws, the same button finishes the activity rather
        // than opening the list again.
        assertTrue(drawn.isFinishing());
    }

    @Test
    public void latestDrawsCountDownAndShowTheirWinners() throws Exception {
        login(null);
        // Two and a half minutes on, the nuts have been drawn and the cash counts its last seconds.
        ShopServer.passTime(150 * 1000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.fl_lastannounce).performClick();
        RecyclerView list = fragment(main, LastAnnounceFragment.class).getView().findViewById(R.id.rv_lastannounce);
        // The rows are read only after all ten arrive, so positions 0 to 2 below are in place.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        List<LastAnnounceModel2.DataBean> draws = items(list);
        // The issue counting down comes first, then the announced ones, the latest first.
        assertEquals("[1, 2, 2]", "[" + draws.get(0).getStatus() + ", " + draws.get(1).getStatus() + ", " + draws.get(2).getStatus() + "]");
        assertEquals("现金红包 50元", draws.get(0).getGoodsInfo().getTitle());
        assertEquals("进口坚果礼盒", draws.get(1).getGoodsInfo().getTitle());
        View counting = list.findViewHolderForAdapterPosition(0).itemView;
        // Row 0 has status 1, so its being-announced block is the visible one.
        assertEquals(View.VISIBLE, counting.findViewById(R.id.ll_being_announce).getVisibility());
        View announced = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(draws.get(1).getWin_luck_no(), texts(announced.findViewById(R.id.tv_luck_num)).get(0));

        // When the countdown ends the page asks for the result, which draws the issue.
        waitFor(() -> {
            // Each poll idles the main looper for 5 simulated seconds so the row's countdown can
            // run out and the result request can complete; draws is the adapter's own list, so row
            // 0's status is read from the adapter's current data.
            shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
            return "2".equals(draws.get(0).getStatus());
        });
        // The extra 100 ms lets the repaint of the changed row run before its view holder is read.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        View drawn = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, drawn.findViewById(R.id.ll_has_announce).getVisibility());
        String winNo = draws.get(0).getWinningInfo().getWin_no();
        assertEquals(winNo, texts(drawn.findViewById(R.id.tv_luck_num)).get(0));
        // The server must have recorded the same draw the row shows: issue status 2 and the same
        // win number.
        JSONObject issue = ask("/goods/getGoodsDetails?issue_id=" + draws.get(0).getId());
        assertEquals("2", issue.getJSONObject("data").getString("issue_status"));
        assertEquals(winNo, issue.getJSONObject("data").getJSONObject("goodsStatusInfo").getString("win_no"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = next(main);
        assertEquals(GoodsDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(draws.get(0).getId(), open.getStringExtra("issue_id"));
    }

    @Test
    public void aRowRefreshedToItsDrawIsNotOverwrittenByItsOldCountdown() throws Exception {
        login(null);
        // Only two minutes on, the cash issue is still counting down, as the status 1 check
        // confirms.
        ShopServer.passTime(120 * 1000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.fl_lastannounce).performClick();
        LastAnnounceFragment page = fragment(main, LastAnnounceFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.rv_lastannounce);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        List<LastAnnounceModel2.DataBean> draws = items(list);
        assertEquals("1", draws.get(0).getStatus());
        // Two minutes on the cash has been drawn: a refresh shows its winner in the row that counted down.
        ShopServer.passTime(120 * 1000);
        // After the refresh, row 0 reads status 2 while the countdown begun for it before the
        // refresh is still pending.
        page.onRefresh();
        waitFor(() -> "2".equals(draws.get(0).getStatus()));
        // The row's old countdown would run out within two minutes; with the result page down, nothing repaints the row after it.
        ShopServer.outage("/goods/countDownOver");
        // Idling 120 s lets that earlier countdown expire; the row must still show the drawn
        // layout and hide the announcing-now text.
        shadowOf(Looper.getMainLooper()).idleFor(120, TimeUnit.SECONDS);
        waitFor(() -> true);
        View drawn = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, drawn.findViewById(R.id.ll_has_announce).getVisibility());
        assertEquals(View.GONE, drawn.findViewById(R.id.tv_now_announce).getVisibility());
    }

    /**
     * The draw: the times (HHmmssSSS) of the shop's last 50 purchases up to the sell-out are summed;
     * the sum modulo the shares, plus 10000001, is the winning number, which one purchase of the issue
     * holds. A sold-out goods has its next issue on sale; an issue still selling can't be drawn.
     */
    @Test
    public void countDownOverDrawsByTheLastFiftyPurchases() throws Exception {
        // The first underway issue is the nuts issue; its end_time is the sell-out moment that
        // bounds which purchases count.
        JSONObject nuts = ask("/goods/getUnderwayIssue").getJSONArray("data").getJSONObject(0);
        String issueId = nuts.getString("id");
        SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS"), hms = new SimpleDateFormat("HHmmssSSS");
        // Both formats use the default time zone, so parsing with full and formatting with hms
        // gives back the wall-clock digits of each time.
        long soldOut = full.parse(nuts.getString("end_time")).getTime();
        List<Long> times = new ArrayList<>();
        // Issue ids are walked from 1 upward until an id answers with status false, so purchases
        // of every goods are collected, not only this issue's.
        for (int id = 1; ; id++) {
            JSONObject page = null;
            // The first page is always fetched, and each further page only while the previous one
            // came back full at 10 records. A false status ends this loop and then, below, the
            // outer one.
            for (int p = 1; p == 1 || page.getJSONArray("data").size() == 10; p++) {
                page = ask("/order/getIssueOrderInfo?issue_id=" + id + "&page=" + p);
                if (!page.getBooleanValue("status")) break;
                for (Object o : page.getJSONArray("data")) {
                    long t = full.parse(((JSONObject) o).getString("pay_time")).getTime();
                    // Purchases paid after the sell-out are left out; one paid exactly at end_time
                    // counts.
                    if (t <= soldOut) times.add(t);
                }
            }
            if (!page.getBooleanValue("status")) break;
        }
        // Ascending order puts the 50 latest purchases at the tail; with fewer than 50, subList
        // would throw IndexOutOfBoundsException.
        times.sort(null);
        long sum = 0;
        // Each time becomes a nine-digit number, e.g. 14:03:07.250 gives 140307250, and the 50
        // numbers are summed in a long.
        for (long t : times.subList(times.size() - 50, times.size())) sum += Long.parseLong(hms.format(t));

        JSONObject result = ask("/goods/countDownOver?goods_id=9&issue_id=" + issueId).getJSONObject("data");
        // 199 is the issue's share count: a remainder of 0 gives 10000001 and the largest, 198,
        // gives 10000199, so the result is always one of the issue's numbers.
        String winNo = String.valueOf(sum % 199 + 10000001);
        assertEquals(winNo, result.getString("win_no"));
        JSONArray records = ask("/order/getIssueOrderInfo?issue_id=" + issueId).getJSONArray("data");
        String holder = null;
        for (Object o : records) {
            JSONObject r = (JSONObject) o;
            // Commas wrap both sides, so the number matches only a whole entry of the luck_no list
            // and never part of a longer one; the last matching record is the one kept.
            if (("," + r.getString("luck_no") + ",").contains("," + winNo + ",")) holder = r.getString("member_id");
        }
        assertEquals(result.getJSONObject("luckMember").getString("member_id"), holder);

        // After the draw, goods 9 is on sale again as issue 5 with status 0.
        JSONObject next = ask("/goods/getGoodsDetails?id=9").getJSONObject("data");
        assertEquals("0", next.getString("issue_status"));
        assertEquals("5", next.getString("issue_no"));
        // Drawing this still-selling issue is refused with status false and the not-yet-full
        // message.
        JSONObject selling = ask("/goods/countDownOver?goods_id=9&issue_id=" + next.getString("issue_id"));
        assertEquals(false, selling.getBooleanValue("status"));
        assertEquals("本期尚未满员", selling.getString("info"));
    }
}
