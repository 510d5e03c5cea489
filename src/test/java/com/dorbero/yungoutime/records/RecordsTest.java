/*
 * Drives the member record screens under Robolectric against the ShopServer stub and checks both
 * what each screen shows and what the server holds afterwards. The logIn step sets Config.memberId
 * before each test, and intent() copies that id into every screen it builds, so it has to run
 * first. Each test opens a screen, waits with waitFor until its rows have loaded, finds rows by
 * their text with row(), clicks through, and then rereads the server's JSON through state() and
 * prize(). The three virtual-prize tests share claimCash() to reach the claim screen the same way
 * the win records do.
 */
package com.dorbero.yungoutime.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.ShopTestBase;
import com.dorbero.yungoutime.activity.AddresActicity;
import com.dorbero.yungoutime.activity.DetailJoinActivity;
import com.dorbero.yungoutime.activity.FixAddressActivity;
import com.dorbero.yungoutime.activity.IndianaRecordActivity;
import com.dorbero.yungoutime.activity.LogisticsActivity;
import com.dorbero.yungoutime.activity.MineCenterActivity;
import com.dorbero.yungoutime.activity.MoreJoinActivity;
import com.dorbero.yungoutime.activity.RechargeRecordActivity;
import com.dorbero.yungoutime.activity.SureAddressActivity;
import com.dorbero.yungoutime.activity.WinRecordActivity;
import com.dorbero.yungoutime.fragment.ExchangeMoneyFragment;
import com.dorbero.yungoutime.fragment.GetGoodsFragment;
import com.dorbero.yungoutime.fragment.IndianaRecordAllFragment;
import com.dorbero.yungoutime.fragment.IndianaRecordAnnounceingFragment;
import com.dorbero.yungoutime.fragment.IndianaRecordGoingFragment;
import com.dorbero.yungoutime.fragment.IndianaRecordHasAnnounceFragment;
import com.dorbero.yungoutime.fragment.TransAlipayFragment;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.widget.ExchangeFSuccessDialog;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ShopServer;

/** The seed member's records and prizes (R1-R7). */
public class RecordsTest extends ShopTestBase {
    /**
     * The member whose records ShopServer.records returns; the Alipay test also expects this
     * number as the account the cash is paid to.
     */
    static final String PHONE = "13800000000";

    /**
     * Config.memberId is static, so every later intent() and post call in the test uses the id
     * read here.
     */
    @Before
    public void logIn() {
        Config.memberId = state().getString("id");
    }

    /** The member's prizes, balance, addresses... as the server holds them. */
    static JSONObject state() {
        // The JSON is fetched and parsed anew on each call and never cached, so a read made after
        // an action sees the server's state at that moment.
        return JSON.parseObject(ShopServer.records(PHONE));
    }

    /**
     * Finds a prize by its exact goods name and returns the first match, or null; callers chain
     * getString on the result, so a missing prize fails as a NullPointerException rather than as
     * an assertion.
     */
    static JSONObject prize(String goods) {
        JSONArray prizes = state().getJSONArray("prizes");
        for (int i = 0; i < prizes.size(); i++) {
            if (prizes.getJSONObject(i).getString("goods").equals(goods)) return prizes.getJSONObject(i);
        }
        return null;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through its start-up lifecycle to a resumed, visible state
        // before it is returned, so its first load has been started.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent intent(Class<?> screen) {
        // Reads Config.memberId at call time, so an intent built before logIn would carry a stale
        // id.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("member_id", Config.memberId);
    }

    /** The row of the list showing the text. */
    static View row(RecyclerView list, String text) {
        // Only children currently attached to the RecyclerView are searched, so a row scrolled out
        // of view is not found; the null result is what the waitFor loops treat as not loaded yet.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matching is by substring of the row's joined texts, so "移动电源" finds the "移动电源
            // 10000mAh" row; the first matching row wins.
            if (texts(list.getChildAt(i)).toString().contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void rechargeRecordsShowTheRechargesAlone() throws Exception {
        RechargeRecordActivity records = open(RechargeRecordActivity.class, intent(RechargeRecordActivity.class));
        RecyclerView list = records.findViewById(R.id.rv_refresh);
        waitFor(() -> row(list, "支付宝充值") != null);
        // The first argument dumps the whole list's texts when the check fails.
        assertTrue(texts(list).toString(), texts(row(list, "支付宝充值")).containsAll(Arrays.asList("500.00", "R2016070100001")));
        assertEquals("R2016070100001", ((TextView) row(list, "支付宝充值").findViewById(R.id.tv_transaction_no)).getText().toString());
        // The commission lines of the same account are not recharges.
        assertTrue(texts(list).toString(), !texts(list).toString().contains("消费提成"));
    }

    @Test
    public void lotteryRecordsShowByIssueState() throws Exception {
        IndianaRecordActivity records = open(IndianaRecordActivity.class, intent(IndianaRecordActivity.class));
        // The three tab views are taken once, up front, so the later waits keep reading the same
        // view objects after the pager moves.
        View going = fragment(records, IndianaRecordGoingFragment.class).getView();
        View announcing = fragment(records, IndianaRecordAnnounceingFragment.class).getView();
        View announced = fragment(records, IndianaRecordHasAnnounceFragment.class).getView();
        waitFor(() -> texts(going).toString().contains("智能手表 运动版"));
        assertTrue(texts(going).toString(), texts(going).toString().contains("本期参与：20人次"));
        // The other tabs load when they are chosen.
        ViewPager pager = records.findViewById(R.id.viewpager);
        // Index 1 is the announcing tab and index 2 the announced tab, in the order the waits
        // below expect.
        pager.setCurrentItem(1);
        waitFor(() -> texts(announcing).toString().contains("现金红包 50元"));
        assertTrue(texts(announcing).toString(), texts(announcing).toString().contains("本期参与：2人次"));
        pager.setCurrentItem(2);
        waitFor(() -> texts(announced).toString().contains("移动电源 10000mAh"));
        assertTrue(texts(announced).toString(), texts(announced).toString().contains("测试用户"));
    }

    @Test
    public void allRecordsOfAnotherMemberLoadPageByPage() throws Exception {
        // 幸运星 (member 2) joined 16 issues: a page of 10, then 6 when the list is scrolled to its end.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineCenterActivity.class).putExtra("member_id", "2");
        MineCenterActivity center = open(MineCenterActivity.class, intent);
        RecyclerView list = fragment(center, IndianaRecordAllFragment.class).getView().findViewById(R.id.rv_indiana_record);
        // The first page holds 10 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling to position 9, the last row of the first page, triggers the next page; 10 + 6
        // gives the 16 awaited next.
        list.smoothScrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 16);
        // Once all 16 rows are in, a further load reports that there is no more data.
        waitFor(() -> "没有更多数据".equals(toast()));
    }

    @Test
    public void winRecordsShowThePrizesToClaim() throws Exception {
        WinRecordActivity wins = open(WinRecordActivity.class, intent(WinRecordActivity.class));
        RecyclerView list = wins.findViewById(R.id.activity_win_record_rv);
        waitFor(() -> row(list, "移动电源") != null && row(list, "现金红包") != null);
        View power = row(list, "移动电源");
        assertTrue(texts(power).toString(), texts(power).toString().contains("[第1期]  移动电源 10000mAh"));
        // Before an address is chosen, only the confirm-address button shows and the receive
        // button stays hidden.
        assertEquals(View.VISIBLE, power.findViewById(R.id.button_sure_address).getVisibility());
        assertEquals(View.GONE, power.findViewById(R.id.button_sure_goods).getVisibility());
    }

    /** Confirms the dialog on screen. */
    @Test
    public void realPrizeIsSentToTheChosenAddress() throws Exception {
        WinRecordActivity wins = open(WinRecordActivity.class, intent(WinRecordActivity.class));
        RecyclerView list = wins.findViewById(R.id.activity_win_record_rv);
        waitFor(() -> row(list, "移动电源") != null);
        row(list, "移动电源").findViewById(R.id.button_sure_address).performClick();
        // The intent the click produced must target AddresActicity; it is then opened with open().
        Intent choose = next(wins);
        assertEquals(AddresActicity.class.getName(), choose.getComponent().getClassName());

        AddresActicity addresses = open(AddresActicity.class, choose);
        RecyclerView rows = addresses.findViewById(R.id.activity_address_rv);
        // Pressing confirm before any row is selected is refused with a toast, checked here before
        // the list has even loaded.
        addresses.findViewById(R.id.activity_address_fix_bt).performClick();
        assertEquals("请选择收货地址", toast());
        waitFor(() -> row(rows, "科技园路1号") != null);
        row(rows, "科技园路1号").findViewById(R.id.item_address_top_ll).performClick();
        addresses.findViewById(R.id.activity_address_fix_bt).performClick();
        // The screen closes only after the server has accepted the address.
        waitFor(addresses::isFinishing);
        JSONObject prize = prize("移动电源 10000mAh");
        // The server now marks the address as confirmed, records the chosen street and has started
        // tracking.
        assertEquals("1", prize.getString("confirm_address"));
        assertEquals("科技园路1号", prize.getString("ship_to"));
        assertEquals(1, prize.getIntValue("track"));
        // The win records hear of it: the prize can now be tracked and received.
        waitFor(() -> row(list, "移动电源").findViewById(R.id.button_look_trans).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, row(list, "移动电源").findViewById(R.id.button_sure_goods).getVisibility());
        // A prize is claimed once.
        assertTrue(post("/member/confirmOrderAddress", "member_id", Config.memberId, "order_id", prize.getString("order_id"),
                "address_id", "1").contains("该奖品已领取"));
    }

    /** The power bank sent to the seed address through the server's own path. */
    static String sendPowerBank() {
        // Posts straight to the server with address_id "1" and ignores the reply, putting the
        // power bank into its sent state without going through the screens.
        String order = prize("移动电源 10000mAh").getString("order_id");
        post("/member/confirmOrderAddress", "member_id", Config.memberId, "order_id", order, "address_id", "1");
        return order;
    }

    @Test
    public void receiptOfASentPrizeIsConfirmed() throws Exception {
        // Before anything has been sent, confirming receipt is refused.
        assertTrue(post("/member/confirmReceive", "member_id", Config.memberId, "order_id",
                prize("移动电源 10000mAh").getString("order_id")).contains("商品尚未发货"));
        sendPowerBank();
        WinRecordActivity wins = open(WinRecordActivity.class, intent(WinRecordActivity.class));
        RecyclerView list = wins.findViewById(R.id.activity_win_record_rv);
        waitFor(() -> row(list, "移动电源") != null);
        row(list, "移动电源").findViewById(R.id.button_sure_goods).performClick();
        waitFor(() -> "收货成功,谢谢参与".equals(toast()));
        assertEquals("1", prize("移动电源 10000mAh").getString("is_received"));
        // Once received, the receive button hides and the comment entry shows.
        assertEquals(View.GONE, row(list, "移动电源").findViewById(R.id.button_sure_goods).getVisibility());
        assertEquals(View.VISIBLE, row(list, "移动电源").findViewById(R.id.comment_iv).getVisibility());
    }

    @Test
    public void shippingTrackShowsOnceSent() throws Exception {
        String order = prize("移动电源 10000mAh").getString("order_id");
        LogisticsActivity before = open(LogisticsActivity.class, intent(LogisticsActivity.class).putExtra("order_id", order));
        // With nothing sent yet, the track screen reports that it has no information.
        waitFor(() -> texts(before.getWindow().getDecorView()).contains("暂无物流信息"));

        sendPowerBank();
        // Receipt is confirmed so the track ends with a signed-for entry.
        post("/member/confirmReceive", "member_id", Config.memberId, "order_id", order);
        LogisticsActivity track = open(LogisticsActivity.class, intent(LogisticsActivity.class).putExtra("order_id", order));
        View screen = track.getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("顺丰速运"));
        String shown = texts(screen).toString();
        assertTrue(shown, shown.contains("已签收，签收人：张三") && shown.contains("商家已发货，顺丰速运已揽件"));
        // Newest event first: the signed-for line must come before the shipped line.
        assertTrue(shown, shown.indexOf("已签收") < shown.indexOf("商家已发货"));
    }

    /** SureAddressActivity as the win records open it for the cash red packet, a virtual prize. */
    SureAddressActivity claimCash() throws Exception {
        WinRecordActivity wins = open(WinRecordActivity.class, intent(WinRecordActivity.class));
        RecyclerView list = wins.findViewById(R.id.activity_win_record_rv);
        waitFor(() -> row(list, "现金红包") != null);
        row(list, "现金红包").findViewById(R.id.button_sure_address).performClick();
        Intent claim = next(wins);
        assertEquals(SureAddressActivity.class.getName(), claim.getComponent().getClassName());
        // The claim screen is handed the prize's value as "60.00"; the exchange test expects the
        // balance to grow by this amount.
        assertEquals("60.00", claim.getStringExtra("total_price"));
        return open(SureAddressActivity.class, claim);
    }

    @Test
    public void virtualPrizeIsExchangedForCoins() throws Exception {
        SureAddressActivity claim = claimCash();
        View tab = fragment(claim, ExchangeMoneyFragment.class).getView();
        assertTrue(texts(tab).toString(), texts(tab).toString().contains("60.00"));
        tab.findViewById(R.id.btn_exchange).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ExchangeFSuccessDialog);
        confirm();
        waitFor(claim::isFinishing);
        // 500.00 before, as the Alipay test shows, plus the 60.00 value gives 560.00.
        assertEquals("560.00", state().getString("money"));
        // get_type records how the prize was claimed: 1 for coins here, 2 for Alipay and 3 for
        // goods in the tests below.
        assertEquals("1", prize("现金红包 50元").getString("get_type"));
        assertEquals("1", prize("现金红包 50元").getString("is_received"));
    }

    @Test
    public void virtualPrizeIsPaidToTheAlipayAccount() throws Exception {
        SureAddressActivity claim = claimCash();
        View tab = fragment(claim, TransAlipayFragment.class).getView();
        waitFor(() -> texts(tab).contains("13800000000"));
        // On this tab the button with id cancle_btn submits the transfer, and confirm() accepts
        // the dialog it raises.
        tab.findViewById(R.id.cancle_btn).performClick();
        confirm();
        waitFor(claim::isFinishing);
        assertEquals("转换成功", toast());
        assertEquals("2", prize("现金红包 50元").getString("get_type"));
        assertEquals("13800000000", prize("现金红包 50元").getString("pay_to"));
        // Paid out to Alipay, so the coin balance stays at 500.00.
        assertEquals("500.00", state().getString("money"));
    }

    @Test
    public void virtualPrizeGoodsAreSentToAnAddress() throws Exception {
        SureAddressActivity claim = claimCash();
        View tab = fragment(claim, GetGoodsFragment.class).getView();
        ((ViewPager) claim.findViewById(R.id.viewpager)).setCurrentItem(2);
        RecyclerView rows = tab.findViewById(R.id.fragment_getgoods_rv);
        waitFor(() -> row(rows, "科技园路1号") != null);
        row(rows, "科技园路1号").findViewById(R.id.item_address_top_ll).performClick();
        tab.findViewById(R.id.cancle_btn).performClick();
        waitFor(claim::isFinishing);
        assertEquals("3", prize("现金红包 50元").getString("get_type"));
        assertEquals(1, prize("现金红包 50元").getIntValue("track"));
        // A virtual prize isn't claimed as real goods, nor twice.
        assertTrue(post("/member/exchangeCurrent", "member_id", Config.memberId,
                "order_id", prize("现金红包 50元").getString("order_id")).contains("该奖品已领取"));
        // The virtual-prize address call refuses a real prize, which needs the real-prize address
        // flow.
        assertTrue(post("/member/confirmVorderAddress", "member_id", Config.memberId, "address_id", "1",
                "order_id", prize("移动电源 10000mAh").getString("order_id")).contains("实物商品请确认收货地址"));
    }

    @Test
    public void anAddressEditedWhileClaimingReplacesItsRow() throws Exception {
        SureAddressActivity claim = claimCash();
        RecyclerView rows = fragment(claim, GetGoodsFragment.class).getView().findViewById(R.id.fragment_getgoods_rv);
        waitFor(() -> row(rows, "科技园路1号") != null);
        row(rows, "科技园路1号").findViewById(R.id.edit_rl).performClick();
        // The edit click starts FixAddressActivity with the chosen address, whose detail field
        // fills in once it has loaded.
        FixAddressActivity form = open(FixAddressActivity.class, next(claim));
        EditText detail = form.findViewById(R.id.activity_fix_add_input_add_et);
        waitFor(() -> "科技园路1号".equals(detail.getText().toString()));
        detail.setText("科技园路8号");
        form.findViewById(R.id.activity_fix_bt).performClick();
        confirm();
        waitFor(form::isFinishing);
        // The addresses are loaded anew, not added to those shown.
        waitFor(() -> row(rows, "科技园路8号") != null);
        assertEquals(null, row(rows, "科技园路1号"));
        // Two rows before and after the edit; had the reload appended to the rows already shown,
        // the count would exceed 2.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void multiIssueOrdersOpenTheirIssues() throws Exception {
        MoreJoinActivity orders = open(MoreJoinActivity.class, intent(MoreJoinActivity.class));
        RecyclerView list = orders.findViewById(R.id.activity_more_join_rv);
        waitFor(() -> row(list, "智能手表 运动版") != null);
        // The order row shows its price and counts as separate texts.
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("1999", "5", "3")));
        row(list, "智能手表 运动版").performClick();
        Intent detail = next(orders);
        assertEquals(DetailJoinActivity.class.getName(), detail.getComponent().getClassName());

        DetailJoinActivity issues = open(DetailJoinActivity.class, detail);
        RecyclerView rows = issues.findViewById(R.id.activity_detail_rv);
        // The order's single issue row is awaited once the adapter exists.
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() == 1);
        assertTrue(texts(rows).toString(), texts(rows).containsAll(Arrays.asList("2", "5")));
    }
}
