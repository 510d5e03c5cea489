/*
 * Tests the payment helper PayManager. Its pay() takes the calling activity, a payment info
 * string, a way code and a callback receiving a code and a message. Every callback answer is
 * appended to results, and result() waits for the oldest one and removes it. helperScreen() calls
 * pay() and checks that the started PayMainActivity carries the way code, then builds that
 * activity. plugInAnswers() feeds the result of whatever activity the helper started for a result
 * back into the helper. The tests pin which answer code each way and each failure case produces.
 */
package com.dorbero.yungoutime.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dorbero.yungoutime.ShopTestBase;
import com.heepay.plugin.b.a;
import com.switfpass.pay.activity.PayPlugin;
import com.teldatro.sdk.PayManager;
import com.teldatro.sdk.activity.PayMainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** C10: the payment helper hands the way to its SDK and the result back to the caller. */
public class PayManagerTest extends ShopTestBase {
    /**
     * Every access locks this list, so answers added by the callback and reads in result() never
     * interleave.
     */
    private final List<String> results = new ArrayList<>();
    private final Activity caller = Robolectric.setupActivity(Activity.class);

    private void pay(String payInfo, String payWay) {
        PayManager.getInstance().pay(caller, payInfo, payWay, (code, message) -> {
            synchronized (results) {
                results.add(code + " " + message);
            }
        });
    }

    /**
     * First-in, first-out: each answer is consumed once, and a later call waits for a newer one.
     */
    private String result() throws Exception {
        waitFor(() -> {
            synchronized (results) {
                return !results.isEmpty();
            }
        });
        synchronized (results) {
            return results.remove(0);
        }
    }

    /** The helper's screen for the way, opened by PayManager.pay. */
    private PayMainActivity helper(String payWay) {
        return helperScreen(payWay).get();
    }

    /**
     * Returns the controller rather than the activity so a test can drive its lifecycle, as the
     * browser case does.
     */
    private ActivityController<PayMainActivity> helperScreen(String payWay) {
        pay("out_trade_no=Y1&total_fee=15.00", payWay);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(PayMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(payWay, intent.getStringExtra("pay_way"));
        return Robolectric.buildActivity(PayMainActivity.class, intent).setup();
    }

    /** The plug-in the helper started for a result answers, and the helper passes it on. */
    private void plugInAnswers(PayMainActivity helper, Class<? extends Activity> plugIn) {
        // The plug-in is only set up, never interacted with, so the helper receives whatever
        // result code and data the plug-in holds after setup.
        ShadowActivity.IntentForResult started = shadowOf(helper).getNextStartedActivityForResult();
        assertEquals(plugIn.getName(), started.intent.getComponent().getClassName());
        Activity plugin = Robolectric.buildActivity(plugIn, started.intent).setup().get();
        shadowOf(helper).receiveResult(started.intent, shadowOf(plugin).getResultCode(), shadowOf(plugin).getResultIntent());
    }

    @Test
    public void eachWayGoesToItsPaymentAndAnswersUnpaid() throws Exception {
        ActivityController<PayMainActivity> screen = helperScreen("101");
        PayMainActivity browser = screen.get();
        // Way 101 opens a view intent instead of a plug-in. Idling the main looper shows that no
        // answer arrives while the member is away.
        assertEquals(Intent.ACTION_VIEW, shadowOf(browser).getNextStartedActivity().getAction());
        // The result waits until the member comes back from the browser.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(results.isEmpty());
        // Pausing, stopping and resuming the helper stands for the member returning from the
        // browser, which is what produces the 203 answer.
        screen.pause().stop().restart().start().resume();
        assertEquals("203 支付结果待确认", result());

        // Ways 103 and 104 each start their own plug-in and pass its answer on as 202. Way 106
        // answers 202 with no plug-in checked.
        plugInAnswers(helper("103"), PayPlugin.class);
        assertEquals("202 支付失败", result());

        plugInAnswers(helper("104"), a.class);
        assertEquals("202 支付失败", result());

        helper("106");
        assertEquals("202 支付失败", result());
    }

    @Test
    public void missingInfoAndAnUnknownWayAreAnsweredAsWritten() throws Exception {
        // Empty pay info is answered 210 and way 105 is answered 211, both directly from pay(),
        // since no helper screen is inspected.
        pay("", "101");
        assertEquals("210 支付信息不完善", result());
        pay("out_trade_no=Y1", "105");
        assertEquals("211 支付方式不存在", result());
        // 102 passes the helper's check, but its screen has no payment for it.
        PayMainActivity unhandled = helper("102");
        // The helper screen for way 102 answers 211 itself and finishes.
        assertEquals("211 支付方式不存在", result());
        assertTrue(unhandled.isFinishing());
    }

    @Test
    public void aPaymentLeftWithoutAResultIsAnsweredCancelled() throws Exception {
        PayMainActivity helper = helper("103");
        ShadowActivity.IntentForResult started = shadowOf(helper).getNextStartedActivityForResult();
        // A cancelled result with no data intent is answered 201 and closes the helper. The back
        // press on way 104 gives the same answer.
        shadowOf(helper).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals("201 支付取消", result());
        assertTrue(helper.isFinishing());

        helper("104").onBackPressed();
        assertEquals("201 支付取消", result());
    }
}
