/*
 * Robolectric tests for forced logout and push handling. Each test starts from a logged-in member
 * or a faked task list, feeds JSON custom messages through JPushInterface, then checks
 * Config.memberId, the saved id, the started intents and the posted notifications.
 * mainWindowRunning decides which branch the app takes, so it must be called before push. Every
 * push idles the main looper, so the handling has finished before the assertions read it.
 * getNextStartedActivity consumes each intent it returns.
 */
package com.dorbero.yungoutime.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.activity.SplashActivity;
import com.dorbero.yungoutime.utils.Config;

import cn.jpush.android.api.JPushInterface;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A13 the forced logout and its warning, X5 push messages. */
public class PushTest extends AccountTestBase {

    /**
     * The test application, used as the context for the faked system services, the notifications
     * and the started activities.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** What the system reports as this app's running tasks: the main window's, or none. */
    static void mainWindowRunning(boolean running) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app(), MainActivity.class);
        ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        // Only the task list is faked: the one task has MainActivity as its base activity, so true
        // reports the main window as running and false reports no tasks at all.
        shadowOf(am).setTasks(running ? Collections.singletonList(task) : Collections.<ActivityManager.RunningTaskInfo>emptyList());
    }

    static void push(String message) {
        JPushInterface.deliverCustomMessage(app(), message);
        // Idling runs what the delivery queued on the main thread, so callers can assert as soon
        // as push returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSessionEndedElsewhereLogsOutWithTheLoginWarning() throws Exception {
        String id = logIn();
        // Ending the session on the stub server before MainActivity starts makes the app find the
        // member logged out elsewhere. waitFor then polls until Config.memberId is cleared.
        post("/member/layout", "member_id", id);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> Config.memberId.isEmpty());
        assertNull(savedMemberId());
        Intent warn = shadowOf(app()).getNextStartedActivity();
        assertEquals("IndianaFragment_show_loginwarn", warn.getStringExtra("index"));

        // Feeding the warning intent back to the running MainActivity shows the dialog and leaves
        // the pager on its first page, 0.
        controller.newIntent(warn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("您的账号已在其他设备登录"));
        assertEquals(0, ((ViewPager) controller.get().findViewById(R.id.pager)).getCurrentItem());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void pushCode200LogsOutOnlyInTheForeground() {
        String id = logIn();
        // With no running task, the code 200 message must leave the member logged in and start
        // nothing. The null check also proves no intent is pending before the second push.
        mainWindowRunning(false);
        push("{\"code\":200,\"msg\":\"您的账号已在其他设备登录\"}");
        assertEquals(id, Config.memberId);
        assertNull(shadowOf(app()).getNextStartedActivity());

        mainWindowRunning(true);
        push("{\"code\":200,\"msg\":\"您的账号已在其他设备登录\"}");
        assertEquals("", Config.memberId);
        assertNull(savedMemberId());
        Intent warn = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), warn.getComponent().getClassName());
        assertEquals("IndianaFragment_show_loginwarn", warn.getStringExtra("index"));
    }

    /** Delivers a code 201 message of the type, taps its notification and returns what that opened. */
    static Intent tapNotification(String type) throws Exception {
        // The notification id is the type parsed as a number, so type "4" is looked up as
        // notification 4. goods_id "3" is what a goods notification forwards as the id extra.
        push("{\"code\":201,\"info\":{\"title\":\"新品上架\",\"content\":\"快来夺宝\"},\"data\":{\"type\":\"" + type + "\",\"goods_id\":\"3\"}}");
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification(Integer.parseInt(type));
        assertEquals("新品上架", notification.extras.getString(Notification.EXTRA_TITLE));
        // Sending the content intent and idling stands in for the user's tap; the intent this
        // starts is returned.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void pushCode201NotificationsOpenTheGoodsTheHomeOrTheCategoryTab() throws Exception {
        mainWindowRunning(true);
        Intent goods = tapNotification("4");
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("3", goods.getStringExtra("id"));
        assertEquals("IndianaFragment", tapNotification("2").getStringExtra("index"));
        assertEquals("ProductCategoryFragment", tapNotification("3").getStringExtra("index"));

        // Once the main window is not running, the same goods notification opens SplashActivity
        // instead of the goods page.
        mainWindowRunning(false);
        assertEquals(SplashActivity.class.getName(), tapNotification("4").getComponent().getClassName());
    }
}
