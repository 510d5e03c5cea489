/*
 * Robolectric tests for the settings screen against the stub ShopServer. settings() opens the
 * screen the way the mine tab does; the tests click its rows, then check started intents, toasts,
 * dialogs and the member record on the server. The password tests chain settings() to
 * passwordScreen(), which starts FixPasswordActivity from the intent the settings row launched,
 * and then to fill(), which types the three fields and submits. The upgrade tests first publish a
 * release 1.1 on the server and then drive the version dialog. exitStatusOf turns the app's
 * System.exit into a returned status, so the quit path can be checked without ending the test JVM.
 */
package com.dorbero.yungoutime.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.FixPasswordActivity;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.activity.SettingActicity;
import com.dorbero.yungoutime.activity.WebActivity;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.FileMd5;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import java.io.File;
import java.security.Permission;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.ShopServer;

/** X3 settings, A10 the password, A12 binding WeChat, X4 the upgrade. */
public class SettingsTest extends AccountTestBase {

    /** The settings as the mine tab opens them: member_id in the extras. */
    static SettingActicity settings() {
        // The extra carries Config.memberId, so tests that need a member call logIn first; the
        // upgrade tests open the screen with whatever id Config holds.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActicity.class).putExtra("member_id", Config.memberId);
        return Robolectric.buildActivity(SettingActicity.class, intent).setup().get();
    }

    static FixPasswordActivity passwordScreen(SettingActicity settings) {
        settings.findViewById(R.id.acticity_setting_go_set_psw_rl).performClick();
        // The intent the row started is reused as is, after checking that it passes member_id on,
        // so the password screen sees exactly what the settings sent.
        Intent intent = next(settings);
        assertEquals(Config.memberId, intent.getStringExtra("member_id"));
        return Robolectric.buildActivity(FixPasswordActivity.class, intent).setup().get();
    }

    static void fill(FixPasswordActivity screen, String old, String pw, String again) {
        type(screen.findViewById(R.id.activity_personal_info_input_old_password_et), old);
        type(screen.findViewById(R.id.activity_personal_info_input_new_password_et), pw);
        type(screen.findViewById(R.id.activity_personal_info_input_new_again_password_et), again);
        // The right-hand title button submits. Its checks decide whether a toast, the confirm
        // dialog or nothing appears.
        screen.findViewById(R.id.personal_info_tv_right).performClick();
    }

    @Test
    public void showsTheServicePhoneAndOpensThePages() throws Exception {
        logIn();
        SettingActicity settings = settings();
        TextView tel = settings.findViewById(R.id.tell_num_tv);
        // The phone number arrives from the server asynchronously, so the test polls until the
        // label shows it before tapping call.
        waitFor(() -> "400-800-8000".equals(tel.getText().toString()));
        settings.findViewById(R.id.acticity_setting_call_us_rl).performClick();
        // The call is confirmed first; only after confirm does the ACTION_CALL intent with a tel:
        // URI start.
        confirm();
        Intent call = next(settings);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-8000", call.getDataString());

        settings.findViewById(R.id.acticity_setting_go_awy_qus_rl).performClick();
        assertEquals("faq_page", next(settings).getStringExtra("pageSettingUrl"));
        settings.findViewById(R.id.acticity_setting_go_new_not_rl).performClick();
        WebActivity notice = Robolectric.buildActivity(WebActivity.class, next(settings)).setup().get();
        WebView web = notice.findViewById(R.id.wv_web);
        // String.valueOf turns a not-yet-loaded null URL into "null", so the poll keeps failing
        // instead of throwing until the server's base address plus /page/notice is loaded.
        waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).equals(ShopServer.ensureStarted() + "/page/notice"));
    }

    @Test
    public void changesThePassword() throws Exception {
        logIn();
        FixPasswordActivity screen = passwordScreen(settings());
        fill(screen, PASSWORD, "abc12345", "abc12345");
        confirm();
        waitFor(screen::isFinishing);
        // On success the screen finishes with result code 100, and the password stored on the
        // server now equals the new one.
        assertEquals(100, shadowOf(screen).getResultCode());
        assertEquals("abc12345", member(PHONE).getString("password"));
    }

    @Test
    public void thePasswordChangeRefusesMismatchesShortPasswordsAndAWrongOldOne() throws Exception {
        logIn();
        FixPasswordActivity screen = passwordScreen(settings());
        // An empty old password and mismatching new copies are refused on the device with a toast,
        // and no request is sent.
        fill(screen, "", "abc12345", "abc12345");
        assertEquals("请输入原始密码!", toast());
        fill(screen, PASSWORD, "abc12345", "abc12346");
        assertEquals("两次输入的密码不一致!", toast());
        Dialog before = ShadowDialog.getLatestDialog();
        // abc1234 has 7 characters, against 8 in the accepted password. Refusing it opens no
        // dialog, so the latest dialog is still the earlier one.
        fill(screen, PASSWORD, "abc1234", "abc1234");
        assertEquals(before, ShadowDialog.getLatestDialog());

        fill(screen, "wrong1234", "abc12345", "abc12345");
        // A wrong old password passes the local checks and is refused by the server. The toast
        // comes back, the screen stays open and the stored password is unchanged.
        confirm();
        waitFor(() -> "原密码不正确".equals(toast()));
        assertFalse(screen.isFinishing());
        assertEquals(PASSWORD, member(PHONE).getString("password"));
    }

    @Test
    public void bindsWeChatFromTheSettings() throws Exception {
        logIn();
        SettingActicity settings = settings();
        settings.findViewById(R.id.activity_set_wechat_rl).performClick();
        waitFor(() -> "绑定成功".equals(toast()));
        // The open id saved on the member equals the user id that ShareSDK's Wechat platform
        // holds, and the row is disabled once bound.
        assertEquals(ShareSDK.getPlatform(Wechat.NAME).getDb().getUserId(), member(PHONE).getString("wxopenid"));
        assertFalse(settings.findViewById(R.id.activity_set_wechat_rl).isEnabled());
    }

    @Test
    public void upgradesToANewerVersionAfterCheckingItsMd5() throws Exception {
        ShopServer.release(2, "1.1", 0);
        // Mounted external storage lets the download proceed; the test that closes the progress
        // dialog removes the storage to take the other branch.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SettingActicity settings = settings();
        settings.findViewById(R.id.rl_update).performClick();
        // The version dialog appears only after the server reply, so the poll waits until the
        // latest dialog exists and contains the version text view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_version_info) != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) offer.findViewById(R.id.tv_version_info)).getText().toString().startsWith("1.1("));
        assertEquals("发现新版本", ((TextView) settings.findViewById(R.id.tv_update)).getText().toString());

        offer.findViewById(R.id.btn_ok).performClick();
        // peekNextStartedActivity does not consume the intent, so next() can still read the
        // install intent once the download finishes.
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent install = next(settings);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertEquals("yungoutime_1.1.apk", apk.getName());
        // The downloaded file's MD5 must match the one the server publishes for the version.
        assertEquals(FileMd5.fileMd5(apk.getPath()), md5OnServer());
    }

    @Test
    public void closesTheDownloadProgressWithoutExternalStorage() throws Exception {
        ShopServer.release(2, "1.1", 0);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        SettingActicity settings = settings();
        settings.findViewById(R.id.rl_update).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_version_info) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Without storage the download cannot be written. After idling, the latest dialog, the
        // progress one, must be closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void saysSoWhenThereIsNoNewerVersion() throws Exception {
        // No release is published here, so the check finds no newer version.
        SettingActicity settings = settings();
        settings.findViewById(R.id.rl_update).performClick();
        waitFor(() -> "当前已是最新版本".equals(toast()));
        assertEquals("已是最新版本", ((TextView) settings.findViewById(R.id.tv_update)).getText().toString());
    }

    @Test
    public void cancellingAForcedUpgradeExits() throws Exception {
        // Unlike the upgrade tests, the last argument is 1. MainActivity then offers the upgrade
        // on start, with a quit button.
        ShopServer.release(2, "1.1", 1);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle) != null);
        Button quit = ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle);
        assertEquals("退出应用", quit.getText().toString());
        // Status 0 means the quit button called System.exit(0); the activity must also be
        // finishing.
        assertEquals(Integer.valueOf(0), exitStatusOf(quit::performClick));
        assertTrue(main.isFinishing());
    }

    /** The status the action passed to System.exit (stopped there), or null. */
    static Integer exitStatusOf(Runnable action) {
        // Exit extends SecurityException, the unchecked type that checkExit throws, so it passes
        // up through performClick to the catch below.
        class Exit extends SecurityException {
            final int status;

            Exit(int status) {
                this.status = status;
            }
        }
        SecurityManager before = System.getSecurityManager();
        // Both checkPermission overrides allow everything, so only exit is stopped and the finally
        // block can put the previous manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing here stops System.exit before the JVM ends and carries the status out.
                throw new Exit(status);
            }
        });
        try {
            action.run();
            return null;
        } catch (Exit e) {
            return e.status;
        } finally {
            // Restoring the earlier manager, null or not, keeps later tests from having every exit
            // turned into an exception.
            System.setSecurityManager(before);
        }
    }

    static String md5OnServer() throws Exception {
        // The md5 is read from the data object of the server's version reply for type "1".
        return JSON.parseObject(post("/common/getVersion", "type", "1")).getJSONObject("data").getString("md5");
    }
}
