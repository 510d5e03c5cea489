/*
 * Drives cart checkout through the app's screens against the stub shop server, checking what the
 * screens show and what the server holds after paying. checkout() opens the main activity, opens
 * the cart tab and presses its checkout row, then builds BalanceActivity from the intent that
 * press started. Each test starts from that screen, picks a payment row, confirms through
 * confirmPay, and waits for a toast or the next started activity. It then reads the member's state
 * back with shopping(). The expected numbers follow from the signed-in member: balance 500, card
 * money 20, and a cart of 5 earphones and 10 nut boxes.
 */
package com.dorbero.yungoutime.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.BalanceActivity;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.activity.SeleteRedPacketActicity;
import com.dorbero.yungoutime.activity.SuccessPayActicity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** C6, C7: checking out the cart, paying, and a red packet at checkout. */
public class CheckoutTest extends CartTestBase {

    /** The checkout the cart's "结算" opens, loaded. */
    static BalanceActivity checkout() throws Exception {
        // A fresh main activity is built for each checkout, so no screen state carries over
        // between calls.
        MainActivity main = main();
        cartTab(main).getView().findViewById(R.id.fagment_shopcart_balance_rl).performClick();
        Intent intent = next(main);
        // Confirms the cart's checkout row really starts BalanceActivity before the test builds
        // that activity from the same intent.
        assertEquals(BalanceActivity.class.getName(), intent.getComponent().getClassName());
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class, intent).setup().visible().get();
        RecyclerView ways = balance.findViewById(R.id.pay_way_rv);
        // Returns only once the view with id ll_loading is visible and the payment-way list holds
        // three rows, so tests can click a way right away.
        waitFor(() -> balance.findViewById(R.id.ll_loading).getVisibility() == View.VISIBLE
                && ways.getAdapter().getItemCount() == 3);
        return balance;
    }

    static String shown(BalanceActivity balance, int id) {
        return ((TextView) balance.findViewById(id)).getText().toString();
    }

    static void confirmPay(BalanceActivity balance) {
        balance.findViewById(R.id.bottom_button_pay_rl).performClick();
        confirm();
    }

    /** C6: the checkout shows the cart, balance and payment ways; paying from the balance buys the shares. */
    @Test
    public void payingTheCartFromTheBalance() throws Exception {
        // Orders placed before this payment; the new orders are appended from this index, which is
        // why the earphones order is read at index bought.
        int bought = shopping().getJSONArray("orders").size();
        BalanceActivity balance = checkout();
        // The total of 15.0 is the 5 + 10 shares in the cart, and the "2" further down counts the
        // two cart lines. Paying this total from the balance of 500 leaves the 485.00 checked
        // after payment.
        assertEquals("15.0", shown(balance, R.id.all_money_tv));
        assertEquals("500.0", shown(balance, R.id.can_use_money_last_tv));
        assertEquals("20.0", shown(balance, R.id.can_use_shop_card_tv));
        assertEquals("2", shown(balance, R.id.activity_balance_all_goods_num_tv));

        balance.findViewById(R.id.lostmoney_pay_rl).performClick();
        confirmPay(balance);
        // A one-element array lets the polling lambda store the intent it found, since a captured
        // local must be effectively final.
        Intent[] paid = new Intent[1];
        waitFor(() -> (paid[0] = next(balance)) != null);
        assertEquals(SuccessPayActicity.class.getName(), paid[0].getComponent().getClassName());
        assertEquals("BalanceActivity", paid[0].getStringExtra("lastPage"));
        JSONObject state = shopping();
        assertEquals("485.00", state.getString("money"));
        assertEquals(0, state.getJSONArray("cart").size());
        // Each of the two cart lines becomes one order. The earphones order carries 5 shares and
        // one lucky number per share.
        assertEquals(bought + 2, state.getJSONArray("orders").size());
        JSONObject earphones = state.getJSONArray("orders").getJSONObject(bought);
        assertEquals(5, earphones.getIntValue("buy_count"));
        assertEquals(5, earphones.getJSONArray("luck_no").size());
    }

    /** C6: Alipay gets the order; it reaches no server here, so the order stays unpaid and the screen says so. */
    @Test
    public void payingWithAlipayLeavesTheOrderUnpaid() throws Exception {
        BalanceActivity balance = checkout();
        RecyclerView ways = balance.findViewById(R.id.pay_way_rv);
        // row() lays the list out first so a view holder exists at position 1, which is the Alipay
        // way.
        View alipay = row(ways, 1);
        assertEquals("支付宝支付", ((TextView) alipay.findViewById(R.id.item_pay_name)).getText().toString());
        alipay.performClick();
        confirmPay(balance);
        waitFor(() -> toast().equals("支付失败"));
        JSONObject state = shopping();
        // Neither the balance nor the cart changes. The server only records a payment of type "2"
        // that is not marked paid.
        assertEquals("500.00", state.getString("money"));
        assertEquals(2, state.getJSONArray("cart").size());
        JSONObject payment = state.getJSONArray("payments").getJSONObject(0);
        assertEquals("2", payment.getString("pay_type"));
        assertFalse(payment.getBooleanValue("paid"));
    }

    /** C7: a red packet chosen at checkout takes its offset off the total and is used up by the payment. */
    @Test
    public void aRedPacketChosenAtCheckoutIsApplied() throws Exception {
        BalanceActivity balance = checkout();
        assertEquals("1个可用红包", shown(balance, R.id.activity_balance_can_use_tv));
        balance.findViewById(R.id.red_packet_to_rl).performClick();
        // The red packet screen is started for a result. The test builds it from that intent and
        // later hands its result back with receiveResult, as the system would on return.
        Intent choose = shadowOf(balance).getNextStartedActivityForResult().intent;
        SeleteRedPacketActicity packets = Robolectric.buildActivity(SeleteRedPacketActicity.class, choose).setup().visible().get();
        RecyclerView list = packets.findViewById(R.id.cotent_rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View packet = row(list, 0);
        assertTrue(texts(packet).contains("通用红包"));
        packet.performClick();
        assertEquals("确定", ((TextView) packets.findViewById(R.id.tv_right)).getText().toString());
        packets.findViewById(R.id.tv_right).performClick();
        assertTrue(packets.isFinishing());
        shadowOf(balance).receiveResult(choose, shadowOf(packets).getResultCode(), shadowOf(packets).getResultIntent());
        // The packet takes 2 off the total: 15 − 2 = 13.0. Paying 13 from the balance of 500 then
        // leaves 487.00.
        assertEquals("13.0", shown(balance, R.id.all_money_tv));
        assertEquals("满10元可用，抵扣2元", shown(balance, R.id.can_use_moey_tv));

        balance.findViewById(R.id.lostmoney_pay_rl).performClick();
        confirmPay(balance);
        // The red packet screen was started first; the paid order opens the success page after it.
        waitFor(() -> {
            Intent paid = next(balance);
            return paid != null && paid.getComponent().getClassName().equals(SuccessPayActicity.class.getName());
        });
        JSONObject state = shopping();
        assertEquals("487.00", state.getString("money"));
        assertEquals(1, state.getJSONArray("redPackets").getJSONObject(0).getIntValue("used"));
    }

    /** Rule: a balance below the total is refused and nothing is taken; card money and balance together may pay it. */
    @Test
    public void aBalanceTooLowIsRefused() throws Exception {
        // The server must answer with status true. After this change the checkout total is 510.0,
        // which is more than the balance of 500.
        assertTrue(JSON.parseObject(post("/cart/dealCart", "member_id", "1", "cart_id", "1", "operation", "gadd",
                "buy_count", "500", "buy_issue", "1")).getBooleanValue("status"));
        BalanceActivity balance = checkout();
        assertEquals("510.0", shown(balance, R.id.all_money_tv));
        balance.findViewById(R.id.lostmoney_pay_rl).performClick();
        confirmPay(balance);
        waitFor(() -> toast().equals("会员余额不足,选择其他支付方式"));
        // The refusal takes nothing: the balance and both cart lines are unchanged.
        assertEquals("500.00", shopping().getString("money"));
        assertEquals(2, shopping().getJSONArray("cart").size());

        // The card-money way, confirmed again on the same screen, covers the same 510 from the 20
        // of card money plus 490 from the balance. This leaves card money at 0.00 and the balance
        // at 10.00.
        balance.findViewById(R.id.shopcard_pay_rl).performClick();
        confirmPay(balance);
        waitFor(() -> next(balance) != null);
        JSONObject state = shopping();
        assertEquals("0.00", state.getString("card_money"));
        assertEquals("10.00", state.getString("money"));
    }
}
