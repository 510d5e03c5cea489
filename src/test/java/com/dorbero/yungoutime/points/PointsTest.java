/*
 * Exercises the Mine tab's screens for the seed member found by PHONE: daily sign-in, red packets,
 * points history, invitations, partners, commission and withdrawals. Before each test, the
 * member's id is copied from ShopServer into Config.memberId. member() reparses the server's
 * record on every call, so a check made after an action sees what the server stored. Screens are
 * built with open(), which passes member_id in the extras, and replies are awaited with until().
 * until() advances the main looper by 20 ms on each poll. ShareOrderTest reuses PHONE and until.
 */
package com.dorbero.yungoutime.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.ShopTestBase;
import com.dorbero.yungoutime.activity.AvailableCommissionActivity;
import com.dorbero.yungoutime.activity.GetMoneyActivity;
import com.dorbero.yungoutime.activity.InviteActivity;
import com.dorbero.yungoutime.activity.MyIntegrationActivity;
import com.dorbero.yungoutime.activity.RecruitPartnerActivity;
import com.dorbero.yungoutime.activity.RedPacketActivity;
import com.dorbero.yungoutime.activity.RegisteActivity;
import com.dorbero.yungoutime.activity.SignEveryDayActivity;
import com.dorbero.yungoutime.fragment.CommissionConsumptionFragment;
import com.dorbero.yungoutime.fragment.CommissionSourceFragment;
import com.dorbero.yungoutime.fragment.GetMoneyFragment;
import com.dorbero.yungoutime.utils.Config;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ShopServer;

/** Sign-in, red packets, points, invitations, partners, commission and withdrawals of the seed member. */
public class PointsTest extends ShopTestBase {
    /**
     * This phone is the key that ShopServer.member uses to find the seed member; ShareOrderTest
     * logs in with it as well.
     */
    static final String PHONE = "13800000000";

    @Before
    public void logIn() {
        // Runs before every test, so each screen opened afterwards acts for this member.
        Config.memberId = JSON.parseObject(ShopServer.member(PHONE)).getString("id");
    }

    static JSONObject member() {
        // The record is parsed afresh on each call rather than kept, so values read before and
        // after an action can differ.
        return JSON.parseObject(ShopServer.member(PHONE));
    }

    /**
     * Waits for a reply as waitFor does, letting the clock run on a little each turn: a list
     * filled after its first layout is laid out again on the next frame only.
     */
    static void until(Callable<Boolean> condition) throws Exception {
        waitFor(() -> {
            // Each poll advances the main looper clock by 20 ms, which lets posted frame callbacks
            // run; a list filled after its first layout would otherwise keep zero children.
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            return condition.call();
        });
    }

    /** The screen as the Mine tab opens it: member_id in the extras. */
    static <T extends Activity> T open(Class<T> screen) {
        // Mirrors how the Mine tab opens the screen, with the current Config.memberId under
        // "member_id".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("member_id", Config.memberId);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list of the screen's fragment of the given class (the commission tabs share one layout). */
    static RecyclerView listOf(FragmentActivity screen, Class<? extends Fragment> tab, int id) {
        // The search goes through the fragment's own view, because all commission tabs use the
        // same list id and an activity-wide lookup would find only the first list.
        return fragment(screen, tab).getView().findViewById(id);
    }

    @Test
    public void signsInOnceADay() throws Exception {
        // The points are read before signing in, so every later check is relative: each sign-in
        // adds 10, and after two days the total is points + 20.
        int points = member().getIntValue("integral");
        SignEveryDayActivity sign = open(SignEveryDayActivity.class);
        TextView days = sign.findViewById(R.id.activity_sign_day_times_tv);
        Button button = sign.findViewById(R.id.sign_btn);
        // The seed member starts with a run of three days, and the button still offers to sign in.
        until(() -> "3".equals(days.getText().toString()));
        assertEquals("签到", button.getText().toString());

        button.performClick();
        until(() -> "4".equals(days.getText().toString()) && "已签到".equals(button.getText().toString()));
        // The reward dialog shows the new streak, 4, and that day's points, 10.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("4", ((TextView) dialog.findViewById(R.id.day_sign_tv)).getText().toString());
        assertEquals("10", ((TextView) dialog.findViewById(R.id.integration_oneday_tv)).getText().toString());
        assertEquals(points + 10, member().getIntValue("integral"));

        // A second tap on the same day is refused with a toast, leaving the points unchanged and
        // sign_days at four entries.
        button.performClick();
        until(() -> "今天已经签到过了".equals(toast()));
        assertEquals(points + 10, member().getIntValue("integral"));
        assertEquals(4, member().getJSONArray("sign_days").size());

        // The next day, the fifth in a row.
        ShopServer.passTime(24 * 3600 * 1000L);
        // After ShopServer's clock has moved on by one day, the tap counts as day five and adds
        // another 10 points.
        button.performClick();
        until(() -> "5".equals(days.getText().toString()));
        assertEquals(points + 20, member().getIntValue("integral"));
    }

    @Test
    public void showsRedPacketsInTheirThreeTabs() throws Exception {
        RedPacketActivity packets = open(RedPacketActivity.class);
        // The wait ends only when each of the three tabs shows its own kind of packet; the first
        // tab is matched by substring, the other two by exact text.
        until(() -> texts(packets.findViewById(R.id.fragment_can_use_rv)).toString().contains("满减红包")
                && texts(packets.findViewById(R.id.fragment_be_used_rv)).contains("新手红包")
                && texts(packets.findViewById(R.id.fragment_be_pased_rv)).contains("限时红包"));
        String usable = texts(packets.findViewById(R.id.fragment_can_use_rv)).toString();
        // The usable tab must not show the packets that belong to the used or expired tabs.
        assertTrue(usable, usable.contains("通用红包") && !usable.contains("新手红包") && !usable.contains("限时红包"));
        assertEquals(1, ((RecyclerView) packets.findViewById(R.id.fragment_be_used_rv)).getAdapter().getItemCount());
    }

    @Test
    public void showsThePointsHistoryNewestFirst() throws Exception {
        MyIntegrationActivity points = open(MyIntegrationActivity.class);
        RecyclerView list = points.findViewById(R.id.activity_my_integration_rv);
        // The list must report seven entries and have at least one child laid out before row 0 can
        // be read.
        until(() -> list.getAdapter().getItemCount() == 7 && list.getChildCount() > 0);
        // The first row's first two texts are the sign-in entry and its 10 points, which puts that
        // entry first in the history.
        assertEquals("[每日签到, 10]", texts(list.getChildAt(0)).subList(0, 2).toString());
        assertTrue(texts(list).toString(), texts(list).contains("夺宝消费赠送"));
    }

    @Test
    public void invitesFriendsWithTheServersCodeAndText() throws Exception {
        // A friend registers with the member as inviter.
        RegisteActivity reg = Robolectric.setupActivity(RegisteActivity.class);
        ((EditText) reg.findViewById(R.id.et_input_phone_num)).setText("13700000001");
        // Requesting a code makes ShopServer record it, and the test then reads it back with
        // ShopServer.smsCode for the same phone.
        reg.findViewById(R.id.btn_getverify).performClick();
        until(() -> toast().contains("验证码已发送"));
        ((EditText) reg.findViewById(R.id.et_input_verify)).setText(ShopServer.smsCode("13700000001"));
        ((EditText) reg.findViewById(R.id.et_input_login_pd)).setText("abc12345");
        ((EditText) reg.findViewById(R.id.et_input_inviter_phone)).setText(PHONE);
        reg.findViewById(R.id.btn_now_registe).performClick();
        // Registration counts as done once the screen finishes itself.
        until(reg::isFinishing);

        InviteActivity invite = open(InviteActivity.class);
        TextView intro = invite.findViewById(R.id.fragment_invite_intro_tv);
        ImageView code = invite.findViewById(R.id.fragment_invite_intro_iv);
        // The intro text is the one the server sent, and a drawable of class PicassoDrawable shows
        // that the code picture was delivered through Picasso.
        until(() -> intro.getText().toString().equals("邀请好友注册，好友每次消费您都可获得积分奖励")
                && code.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
        invite.findViewById(R.id.fragment_invite_btn).performClick();

        // The second tab: the points the invitations earned (source_type 3) only.
        RecyclerView earned = invite.findViewById(R.id.activity_my_integration_rv);
        // The wait requires all three rows to be laid out, so texts() sees every one, including
        // the friend registered above with a masked phone number.
        until(() -> earned.getAdapter().getItemCount() == 3 && earned.getChildCount() == 3);
        assertTrue(texts(earned).toString(), texts(earned).containsAll(Arrays.asList("邀请好友137****0001注册", "邀请好友小王注册")));
    }

    @Test
    public void recruitsPartnersAndShowsTheirCommission() throws Exception {
        RecruitPartnerActivity partner = open(RecruitPartnerActivity.class);
        TextView earned = partner.findViewById(R.id.tv_get_money);
        // The earned total, 500.50, appears only once the server's reply has been bound; the
        // counts of invited people are checked after it.
        until(() -> "500.50".equals(earned.getText().toString()));
        assertEquals("已邀请2人", ((TextView) partner.findViewById(R.id.tv_has_invite)).getText().toString());
        assertEquals("邀请人数：3人", ((TextView) partner.findViewById(R.id.tv_invite_people_total)).getText().toString());
        assertEquals("规则说明", ((TextView) partner.findViewById(R.id.tv_right)).getText().toString());

        ((ViewPager) partner.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView sources = partner.findViewById(R.id.rv_refresh);
        // Page 1 of the ViewPager lists three commission sources, whose amounts are checked as
        // formatted text.
        until(() -> sources.getAdapter().getItemCount() == 3 && sources.getChildCount() == 3);
        assertTrue(texts(sources).toString(), texts(sources).containsAll(Arrays.asList("220.50元", "80.00元", "200.00元")));
    }

    @Test
    public void showsCommissionSourcesSpendingAndWithdrawals() throws Exception {
        AvailableCommissionActivity commission = open(AvailableCommissionActivity.class);
        // Each tab is read through its own fragment because the tabs share rv_product; every tab
        // switch is followed by a wait so that tab's fragment can load.
        until(() -> texts(listOf(commission, CommissionSourceFragment.class, R.id.rv_product)).contains("好友小王消费提成"));
        ViewPager tabs = commission.findViewById(R.id.viewpager);
        tabs.setCurrentItem(1);
        until(() -> texts(listOf(commission, CommissionConsumptionFragment.class, R.id.rv_product)).contains("佣金夺宝消费"));
        tabs.setCurrentItem(2);
        until(() -> texts(listOf(commission, GetMoneyFragment.class, R.id.rv_product)).containsAll(Arrays.asList("100.00元", "成功")));

        assertEquals("提现", ((TextView) commission.findViewById(R.id.tv_right)).getText().toString());
        // The toolbar's right text, which reads as the withdraw label, opens GetMoneyActivity.
        commission.findViewById(R.id.tv_right).performClick();
        assertEquals(GetMoneyActivity.class.getName(), next(commission).getComponent().getClassName());
    }

    /** Asks for money to the account of the given row, confirming in the dialog. */
    static void withdraw(GetMoneyActivity screen, String money, int row) {
        ((EditText) screen.findViewById(R.id.activity_get_money_tv)).setText(money);
        // A negative row skips choosing an account so the missing-account check can be reached;
        // any other row indexes the laid-out children of the account list.
        if (row >= 0) ((RecyclerView) screen.findViewById(R.id.activity_get_money_rv)).getChildAt(row).performClick();
        // When the input passes the screen's checks, this press opens the confirmation dialog,
        // which each caller answers itself.
        screen.findViewById(R.id.activity_address_fix_bt).performClick();
    }

    @Test
    public void withdrawsCommissionToABankCard() throws Exception {
        GetMoneyActivity screen = open(GetMoneyActivity.class);
        RecyclerView accounts = screen.findViewById(R.id.activity_get_money_rv);
        until(() -> accounts.getChildCount() == 2);
        // Row 0 is the Alipay account and row 1 the bank card, so choosing row 1 pays out to the
        // card.
        assertEquals("[我的支付宝, 13800000000, 中国工商银行, 6222020200112233445]", texts(accounts).toString());

        withdraw(screen, "200", 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(screen::isFinishing);
        // A successful withdrawal closes the screen with result code 100.
        assertEquals(100, shadowOf(screen).getResultCode());
        JSONObject me = member();
        // The commission drops from 350.00, the balance the refusal test reads, by 200 to 150.00.
        // The new withdrawal sits at index 1 with account_type "1" for the card row.
        assertEquals("150.00", me.getString("brokerage"));
        assertEquals("200.00", me.getJSONArray("withdrawals").getJSONObject(1).getString("amount"));
        assertEquals("1", me.getJSONArray("withdrawals").getJSONObject(1).getString("account_type"));
    }

    @Test
    public void refusesAWithdrawalWithoutAmountOrAccountOrOverTheCommission() throws Exception {
        GetMoneyActivity screen = open(GetMoneyActivity.class);
        RecyclerView accounts = screen.findViewById(R.id.activity_get_money_rv);
        until(() -> accounts.getChildCount() == 2);
        // The checks run in this order: empty amount, below 100, an amount of 10000000000 (which
        // gets the same message as an empty one), and then no account chosen.
        withdraw(screen, "", -1);
        assertEquals("请输入提现金额,最少100元人民币!", toast());
        withdraw(screen, "99", -1);
        assertEquals("请输入最少100元人民币!", toast());
        withdraw(screen, "10000000000", -1);
        assertEquals("请输入提现金额,最少100元人民币!", toast());
        withdraw(screen, "200", -1);
        assertEquals("请选择提现的方式!", toast());

        // An amount of 351 passes the screen's checks but exceeds the 350.00 available, so the
        // server refuses it. The screen stays open, and both the balance and the single existing
        // withdrawal are unchanged.
        withdraw(screen, "351", 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> toast().startsWith("可用佣金不足"));
        assertTrue(!screen.isFinishing());
        assertEquals("350.00", member().getString("brokerage"));
        assertEquals(1, member().getJSONArray("withdrawals").size());
    }
}
