/*
 * Tests GoodsDetailActivity and the lucky-number list of IndianaNumActivity. openDetail() builds
 * the detail for a goods id and an optional issue id and waits until the view with id ll_loading
 * is visible. One test checks the title, pictures and progress, pages the join records to their
 * end, and opens a member's page. Another moves the stub server's clock, runs the countdown under
 * a non-UTC default time zone, and checks the announced winner. The last checks a member's lucky
 * numbers for one issue.
 */
package com.dorbero.yungoutime.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.activity.IndianaNumActivity;
import com.dorbero.yungoutime.activity.MineCenterActivity;
import com.dorbero.yungoutime.model.GoodsDetailJoinRecordModel;
import com.dorbero.yungoutime.utils.AppContext;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.ShopServer;

/** H6 goods detail, H9 my lucky numbers. */
public class DetailTest extends GoodsShop {
    static GoodsDetailActivity openDetail(String goodsId, String issueId) throws Exception {
        Intent intent = new Intent(AppContext.getContext(), GoodsDetailActivity.class).putExtra("id", goodsId)
                .putExtra("issue_id", issueId).putExtra("jumpBeforePage", "IndianaFragment");
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().visible().get();
        waitFor(() -> detail.findViewById(R.id.ll_loading).getVisibility() == View.VISIBLE);
        return detail;
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsPicturesProgressAndTheJoinRecordsPageByPage() throws Exception {
        login(null);
        GoodsDetailActivity detail = openDetail("6", null);
        // The title begins with the status label and the issue number; the text is passed as the
        // failure message to show what was found.
        assertTrue(text(detail, R.id.tv_title), text(detail, R.id.tv_title).startsWith(" 进行中   [第2期] 55英寸 4K 智能电视"));
        // The status label's text can be read on its red ground; the title's right button has its word.
        Spanned title = (Spanned) ((TextView) detail.findViewById(R.id.tv_title)).getText();
        // An alpha of 0xFF means the status label's text colour is fully opaque.
        assertEquals(0xFF, Color.alpha(title.getSpans(0, 5, ForegroundColorSpan.class)[0].getForegroundColor()));
        assertEquals("首页", text(detail, R.id.tv_right));
        ViewPager pictures = detail.findViewById(R.id.fl_goods_image).findViewById(R.id.home_viewpager);
        assertEquals(3, pictures.getAdapter().getCount());
        assertEquals("总需2999人次", text(detail, R.id.tv_actual_num));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_middle_nojoin).getVisibility());
        String left = text(detail, R.id.tv_left_num);

        RecyclerView records = detail.findViewById(R.id.rv_product);
        // One row precedes the first page of ten records.
        assertEquals(1 + 10, records.getAdapter().getItemCount());
        records.smoothScrollToPosition(10);
        // Each poll advances the main looper by 100 ms, so the scroll and the next page load can
        // run until rows beyond the first page appear.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            return records.getAdapter().getItemCount() > 11;
        });
        assertEquals("没有更多数据", toast());
        // Every purchase is listed once, newest first; together they are what was sold.
        List<GoodsDetailJoinRecordModel.DataBean> list = items(records);
        // The buy counts of all listed records add up to what was sold, so 2999 minus their sum
        // must equal the remaining count shown before paging. Pay times are compared as strings
        // and must not increase down the list.
        int sold = 0;
        for (int i = 0; i < list.size(); i++) {
            sold += Integer.parseInt(list.get(i).getBuy_count());
            if (i > 0) assertTrue(list.get(i - 1).getPay_time().compareTo(list.get(i).getPay_time()) >= 0);
        }
        assertEquals("剩余" + (2999 - sold) + "人次", left);

        // A record opens its member's page.
        records.scrollToPosition(1);
        // After scrolling back, the looper is idled so a view holder exists at position 1.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        records.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent member = next(detail);
        assertEquals(MineCenterActivity.class.getName(), member.getComponent().getClassName());
        assertEquals(list.get(0).getMember_id(), member.getStringExtra("member_id"));
    }

    @Test
    public void theCountdownEndsInTheAnnouncedWinner() throws Exception {
        login("1");
        // The nuts sold out a minute ago and are drawn three minutes after: 10 s are left.
        ShopServer.passTime(110 * 1000);
        // The latest draws list the nuts' issue 4 first.
        JSONObject nuts = ask("/goods/getUnderwayIssue").getJSONArray("data").getJSONObject(0);
        assertEquals("9", nuts.getString("goods_id"));
        // Kolkata is 5 h 30 min ahead of UTC: the 10 s left must not show as half an hour.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        GoodsDetailActivity counting;
        try {
            counting = openDetail("9", nuts.getString("id"));
            assertTrue(text(counting, R.id.tv_countdown), text(counting, R.id.tv_countdown).startsWith("00:"));
        } finally {
            TimeZone.setDefault(zone);
        }
        assertTrue(text(counting, R.id.tv_title), text(counting, R.id.tv_title).startsWith(" 揭晓中   [第4期]"));
        assertEquals(View.VISIBLE, counting.findViewById(R.id.rl_countdown).getVisibility());
        assertEquals(View.VISIBLE, counting.findViewById(R.id.ll_go_indiana).getVisibility());

        // Both the server clock and the main looper move 10 s, so the countdown expires and the
        // screen can show the draw.
        ShopServer.passTime(10 * 1000);
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        waitFor(() -> counting.findViewById(R.id.cv_has_announce).getVisibility() == View.VISIBLE);
        assertTrue(text(counting, R.id.tv_title), text(counting, R.id.tv_title).startsWith(" 已揭晓   [第4期]"));
        assertTrue(text(counting, R.id.tv_luck_no).startsWith("幸运号码：100"));
        assertTrue(text(counting, R.id.tv_winner_name).startsWith("中奖用户："));
        counting.findViewById(R.id.ll_winner).performClick();
        assertEquals(MineCenterActivity.class.getName(), next(counting).getComponent().getClassName());
        // Joining again reopens the same goods with no issue id.
        counting.findViewById(R.id.btn_go_indiana).performClick();
        Intent again = next(counting);
        assertEquals("9", again.getStringExtra("id"));
        assertEquals(null, again.getStringExtra("issue_id"));
    }

    @Test
    public void myLuckyNumbersOfAnIssue() throws Exception {
        login("1");
        GoodsDetailActivity detail = openDetail("1", null);
        // Member 1 holds 5 shares in this issue of goods 1.
        assertEquals("您本期参与5人次", text(detail, R.id.tv_left_join_count));
        detail.findViewById(R.id.ll_check_detail).performClick();
        Intent intent = next(detail);
        assertEquals(IndianaNumActivity.class.getName(), intent.getComponent().getClassName());
        IndianaNumActivity numbers = Robolectric.buildActivity(IndianaNumActivity.class, intent).setup().visible().get();
        assertEquals("您已参与5人次，以下是您的全部号码", text(numbers, R.id.tv_join_count));
        assertEquals("[第2期]旗舰智能手机 256G", text(numbers, R.id.tv_pd_name));
        List<String> shown = texts(numbers.findViewById(R.id.rv_product));
        // Two rows precede the five numbers, and each number is 100 followed by five digits.
        assertEquals(1 + 1 + 5, shown.size());
        for (String no : shown.subList(2, 7)) assertTrue(no, no.matches("100\\d{5}"));
    }
}
