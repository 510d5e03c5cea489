/*
 * Covers the account entry flows: registration with an SMS code, its refusals, password login, a
 * wrong password, QQ sign-in that binds the account to a phone, the novice gift and a
 * forgotten-password reset. Each test drives the real activities and runs the main looper with
 * waitFor until the stub server's replies have been handled. Results are checked on the screen
 * (toasts, a finishing activity, the next intent) and on the server, through ShopServer and
 * member(). AccountTestBase logs out before each test and forgets the saved member after it.
 */
package com.dorbero.yungoutime.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.ForgetPasswordActivity;
import com.dorbero.yungoutime.activity.LoginActivity;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.activity.NewPackageActivity;
import com.dorbero.yungoutime.activity.RegisteActivity;
import com.dorbero.yungoutime.utils.CaptchaUtils;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.widget.LoadingDialog;
import com.dorbero.yungoutime.widget.NewPackDialog;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ShopServer;

/** A1 register, A2 log in, A3/A4 QQ sign-in and binding to a phone, A5 the novice gift, A6 a forgotten password. */
public class LoginTest extends AccountTestBase {
    /**
     * A phone number the tests register, separate from the seed member's PHONE.
     */
    static final String NEW_PHONE = "13700000001";

    @Test
    public void registersWithAnSmsCode() throws Exception {
        RegisteActivity reg = Robolectric.setupActivity(RegisteActivity.class);
        type(reg.findViewById(R.id.et_input_phone_num), NEW_PHONE);
        reg.findViewById(R.id.btn_getverify).performClick();
        // Both conditions are waited on: the server records the code, and the toast appears only
        // once the reply has reached the main looper.
        waitFor(() -> ShopServer.smsCode(NEW_PHONE) != null && toast().contains("验证码已发送"));

        type(reg.findViewById(R.id.et_input_verify), ShopServer.smsCode(NEW_PHONE));
        type(reg.findViewById(R.id.et_input_login_pd), "abc12345");
        reg.findViewById(R.id.btn_now_registe).performClick();
        // The register screen finishes only after a successful reply, and then the server holds
        // the new account.
        waitFor(reg::isFinishing);
        assertEquals(NEW_PHONE, member(NEW_PHONE).getString("phone"));
    }

    @Test
    public void registrationRefusesAnEmptyPhoneNoOrAWrongCodeAndAnUncheckedAgreement() throws Exception {
        RegisteActivity reg = Robolectric.setupActivity(RegisteActivity.class);
        EditText phone = reg.findViewById(R.id.et_input_phone_num), code = reg.findViewById(R.id.et_input_verify);
        type(reg.findViewById(R.id.et_input_login_pd), "abc12345");
        reg.findViewById(R.id.btn_getverify).performClick();
        // An empty phone is refused without a request, so the toast can be read at once with no
        // waitFor.
        assertEquals("请输入手机号", toast());
        // No code was recorded, which shows that no request reached the server.
        assertNull(ShopServer.smsCode(NEW_PHONE));

        type(phone, NEW_PHONE);
        reg.findViewById(R.id.btn_getverify).performClick();
        waitFor(() -> ShopServer.smsCode(NEW_PHONE) != null && toast().contains("验证码已发送"));
        reg.findViewById(R.id.btn_now_registe).performClick();
        // With the code field empty, the app refuses before it checks the agreement.
        assertEquals("请输入验证码", toast());

        type(code, ShopServer.smsCode(NEW_PHONE));
        // The agreement box starts out checked, so this tap unchecks it and the next submit is
        // refused for the agreement.
        reg.findViewById(R.id.cb_agree).performClick();
        reg.findViewById(R.id.btn_now_registe).performClick();
        assertEquals("请先阅读并同意用户服务协议", toast());

        reg.findViewById(R.id.cb_agree).performClick();
        // Picks a code that differs from the one sent: if the server sent 000000 the test types
        // 111111, and otherwise it types 000000.
        type(code, "000000".equals(ShopServer.smsCode(NEW_PHONE)) ? "111111" : "000000");
        reg.findViewById(R.id.btn_now_registe).performClick();
        // This refusal comes from the server's reply, unlike the local checks above, so it has to
        // be waited for.
        waitFor(() -> toast().equals("验证码错误或已失效"));
        assertFalse(reg.isFinishing());
        assertNull(member(NEW_PHONE));
    }

    @Test
    public void logsInAndTheMineTabOpens() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.fl_ll_mine).performClick();
        // next(main) is the login intent the mine tab started while the member was logged out.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(main)).setup().get();
        type(login.findViewById(R.id.et_input_phone_num), PHONE);
        type(login.findViewById(R.id.et_input_login_pd), PASSWORD);
        // The seed's password passes the app's rule, so the Login button is enabled.
        assertTrue(login.findViewById(R.id.btn_login).isClickable());
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishes only after the server has accepted the password.
        waitFor(login::isFinishing);
        String id = member(PHONE).getString("id");
        assertEquals(id, savedMemberId());
        assertEquals(id, Config.memberId);
        // The login loads the cart count: the main window's badge shows the member's 2 cart lines.
        TextView badge = main.findViewById(R.id.tv_cart_count);
        waitFor(() -> badge.getText().toString().equals("2"));

        main.findViewById(R.id.fl_ll_mine).performClick();
        // Once logged in, the mine tab switches the pager to page 4 instead of starting the login
        // screen.
        assertEquals(4, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login.findViewById(R.id.et_input_phone_num), PHONE);
        type(login.findViewById(R.id.et_input_login_pd), "87654321");
        login.findViewById(R.id.btn_login).performClick();
        // The refusal toast comes back with the server's reply.
        waitFor(() -> toast().equals("密码错误"));
        assertFalse(login.isFinishing());
        // A refused login saves no member id and leaves Config.memberId empty.
        assertNull(savedMemberId());
        assertTrue(Config.memberId.isEmpty());
    }

    @Test
    public void qqSignInOfAnUnboundAccountBindsItToAPhoneThenSignsIn() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // With the platform not yet authorised, one tap signs in; the openid has no account, so
        // the screen finishes and starts RegisteActivity to bind it.
        login.findViewById(R.id.ll_share_qq).performClick();
        waitFor(login::isFinishing);
        Intent bind = next(login);
        assertEquals(RegisteActivity.class.getName(), bind.getComponent().getClassName());
        // The openid the bind intent carries has to match the user id that ShareSDK stored for the
        // QQ platform.
        String openid = ShareSDK.getPlatform(QQ.NAME).getDb().getUserId();
        assertEquals(openid, bind.getStringExtra("openid"));
        assertEquals("qqopenid", bind.getStringExtra("type"));

        RegisteActivity reg = Robolectric.buildActivity(RegisteActivity.class, bind).setup().get();
        Button submit = reg.findViewById(R.id.btn_now_registe);
        // RegisteActivity opened with a bind intent labels its submit button for binding instead
        // of registering.
        assertEquals("立即绑定", submit.getText().toString());
        type(reg.findViewById(R.id.et_input_phone_num), NEW_PHONE);
        reg.findViewById(R.id.btn_getverify).performClick();
        waitFor(() -> ShopServer.smsCode(NEW_PHONE) != null);
        type(reg.findViewById(R.id.et_input_verify), ShopServer.smsCode(NEW_PHONE));
        type(reg.findViewById(R.id.et_input_login_pd), "abc12345");
        submit.performClick();
        waitFor(reg::isFinishing);
        // The server has linked the QQ openid to the account created for the new phone.
        assertEquals(openid, member(NEW_PHONE).getString("qqopenid"));

        // The platform is still authorised: the first tap signs it out, the second signs in.
        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        again.findViewById(R.id.ll_share_qq).performClick();
        again.findViewById(R.id.ll_share_qq).performClick();
        waitFor(again::isFinishing);
        // The second sign-in finds the bound account and saves that member's id.
        assertEquals(member(NEW_PHONE).getString("id"), savedMemberId());
        // A new member: the novice gift (A5) opens.
        assertEquals(NewPackageActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void takesTheNoviceGiftAfterLogin() throws Exception {
        // The account is created by posting straight to the server, so it exists with its novice
        // gift still untaken when the app logs in.
        registerElsewhere(NEW_PHONE, "abc12345");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login.findViewById(R.id.et_input_phone_num), NEW_PHONE);
        type(login.findViewById(R.id.et_input_login_pd), "abc12345");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);

        // After this login the app starts the gift screen, which next(login) returns.
        NewPackageActivity gift = Robolectric.buildActivity(NewPackageActivity.class, next(login)).setup().get();
        gift.findViewById(R.id.get_btn).performClick();
        // The dialog is shown only after the server's reply to the gift request.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NewPackDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows 3, the same count as the red packets the server added to the member's
        // shopping data below.
        assertEquals("3", ((TextView) dialog.findViewById(R.id.dialog_text_tv)).getText().toString());
        assertTrue(member(NEW_PHONE).getBooleanValue("novice_gift_taken"));
        assertEquals(3, JSON.parseObject(ShopServer.shopping(NEW_PHONE)).getJSONArray("redPackets").size());

        dialog.findViewById(R.id.close_iv).performClick();
        // Closing the dialog also finishes the gift screen.
        assertTrue(gift.isFinishing());
    }

    @Test
    public void resetsAForgottenPasswordWithTheCaptchaAndAnSmsCode() throws Exception {
        ForgetPasswordActivity forget = Robolectric.setupActivity(ForgetPasswordActivity.class);
        EditText captcha = forget.findViewById(R.id.et_ivtext_vrify_num);
        type(forget.findViewById(R.id.et_input_phone_num), PHONE);
        // A captcha text the drawn code does not match, so the SMS request is refused locally and
        // no code is sent.
        type(captcha, "????");
        forget.findViewById(R.id.btn_getverify).performClick();
        assertEquals("请输入图形验证码", toast());
        assertNull(ShopServer.smsCode(PHONE));

        // The picture on the screen shows the code that CaptchaUtils drew last.
        type(captcha, CaptchaUtils.getInstance().getCode().toUpperCase());
        forget.findViewById(R.id.btn_getverify).performClick();
        // The server records the SMS code only when the captcha was accepted.
        waitFor(() -> ShopServer.smsCode(PHONE) != null);
        type(forget.findViewById(R.id.et_input_verify), ShopServer.smsCode(PHONE));
        type(forget.findViewById(R.id.et_input_login_pd), "abc12345");
        forget.findViewById(R.id.btn_now_registe).performClick();
        // The loading dialog appears after the server has reset the password, so the stored
        // password can be checked now.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertEquals("abc12345", member(PHONE).getString("password"));

        // confirm presses the dialog's positive button, which finishes the reset screen.
        confirm();
        assertTrue(forget.isFinishing());
    }
}
