/*
 * Tests recharging the balance online and the card money with a recharge card. recharge() builds
 * NowRechargeActivity and waits until its payment-way group holds three buttons. Online tests
 * choose an amount and a way, press recharge, and check toasts and the server state from
 * shopping(). Card tests open ShoppingCartRechargeActivity from the recharge screen and use
 * useCard(), which fills the number and password fields and presses that screen's button.
 */
package com.dorbero.yungoutime.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.activity.NowRechargeActivity;
import com.dorbero.yungoutime.activity.ShoppingCartRechargeActivity;
import com.dorbero.yungoutime.widget.LoadingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** C8, C9: recharging online and with a recharge card. */
public class RechargeTest extends CartTestBase {

    /** The recharge screen with its payment ways loaded. */
    static NowRechargeActivity recharge() throws Exception {
        NowRechargeActivity recharge = Robolectric.buildActivity(NowRechargeActivity.class).setup().visible().get();
        RadioGroup ways = recharge.findViewById(R.id.rg_payway);
        // The ways load after setup, so tests wait for all three radio buttons before indexing
        // into the group.
        waitFor(() -> ways.getChildCount() == 3);
        return recharge;
    }

    /** C8: 100 yuan through Alipay: the order is made, the gateway answers unpaid, the balance stays. */
    @Test
    public void rechargingOnlineThroughAlipayStaysUnpaid() throws Exception {
        NowRechargeActivity recharge = recharge();
        // This picks the fixed 100 amount, which the server records as a payment of kind
        // "recharge" with amount 100.00.
        recharge.findViewById(R.id.et_onehundred).performClick();
        // Index 1 of the group is the Alipay way, as the text check confirms.
        RadioButton alipay = (RadioButton) ((RadioGroup) recharge.findViewById(R.id.rg_payway)).getChildAt(1);
        assertEquals("支付宝支付", alipay.getText().toString());
        alipay.setChecked(true);
        recharge.findViewById(R.id.btn_now_recharge).performClick();
        waitFor(() -> toast().equals("支付失败"));
        JSONObject state = shopping();
        JSONObject payment = state.getJSONArray("payments").getJSONObject(0);
        assertEquals("recharge", payment.getString("kind"));
        assertEquals("100.00", payment.getString("amount"));
        assertFalse(payment.getBooleanValue("paid"));
        // The payment stays unpaid, so neither the balance of 500 nor the card money of 20 moves.
        assertEquals("500.00", state.getString("money"));
        assertEquals("20.00", state.getString("card_money"));
    }

    /** Rule: a recharge needs an amount (an empty or fractional custom one counts as none) and a payment way. */
    @Test
    public void aRechargeNeedsAnAmountAndAPaymentWay() throws Exception {
        NowRechargeActivity recharge = recharge();
        // Selecting the custom field with nothing typed counts as no amount. So does 80.5, while
        // 80 passes the amount check and stops instead at the missing payment way.
        recharge.findViewById(R.id.et_other).performClick();
        recharge.findViewById(R.id.btn_now_recharge).performClick();
        assertEquals("请选择或输入充值金额", toast());
        ((EditText) recharge.findViewById(R.id.et_other)).setText("80.5");
        recharge.findViewById(R.id.btn_now_recharge).performClick();
        assertEquals("请选择或输入充值金额", toast());
        ((EditText) recharge.findViewById(R.id.et_other)).setText("80");
        recharge.findViewById(R.id.btn_now_recharge).performClick();
        assertEquals("请选择支付方式", toast());
        // None of the three refusals creates a payment on the server.
        assertEquals(0, shopping().getJSONArray("payments").size());
    }

    /**
     * Only fills the two fields and presses the button; the caller waits for the outcome.
     */
    private static void useCard(ShoppingCartRechargeActivity card, String sn, String pwd) {
        ((EditText) card.findViewById(R.id.et_shoppingcart_num)).setText(sn);
        ((EditText) card.findViewById(R.id.et_shoppingcart_pd)).setText(pwd);
        card.findViewById(R.id.btn_now_recharge).performClick();
    }

    /** C9: a recharge card's number and password add its money to the card money; a wrong card is refused. */
    @Test
    public void rechargingWithACard() throws Exception {
        NowRechargeActivity recharge = recharge();
        recharge.findViewById(R.id.ll_shop_cart_recharge).performClick();
        // The card screen is built from the intent the recharge screen started, so it receives the
        // same extras.
        Intent open = next(recharge);
        ShoppingCartRechargeActivity card = Robolectric.buildActivity(ShoppingCartRechargeActivity.class, open).setup().visible().get();

        // A wrong password is refused. The right one credits 100, raising card money from 20 to
        // 120.00, and the server already shows this while the loading dialog is up.
        useCard(card, "800100010001", "000000");
        waitFor(() -> toast().equals("充值卡卡号或密码错误"));
        useCard(card, "800100010001", "246810");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertEquals("120.00", shopping().getString("card_money"));
        // Confirming the dialog leads to MainActivity with index "MineFragment".
        confirm();
        Intent[] mine = new Intent[1];
        waitFor(() -> (mine[0] = next(card)) != null);
        assertEquals(MainActivity.class.getName(), mine[0].getComponent().getClassName());
        assertEquals("MineFragment", mine[0].getStringExtra("index"));

        // Using the same card again is refused as already used, and card money stays at 120.00.
        useCard(card, "800100010001", "246810");
        waitFor(() -> toast().equals("该充值卡已被使用"));
        assertEquals("120.00", shopping().getString("card_money"));
    }
}
