/*
 * Checks two start-up paths against the stub server. On a first run, the splash leads through the
 * guide to the main screen, which shows a goods name that came from the server. With no member
 * logged in, the cart and mine tabs start LoginActivity and leave the pager on its first page,
 * while the announcements tab does switch pages.
 */
package com.dorbero.yungoutime;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import android.support.v4.view.ViewPager;

import com.dorbero.yungoutime.activity.GuideActivity;
import com.dorbero.yungoutime.activity.LoginActivity;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.activity.SplashActivity;
import com.dorbero.yungoutime.utils.Config;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class StartTest extends ShopTestBase {
    @Test
    public void firstRunGoesFromSplashThroughTheGuideToTheHomeGoods() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The splash starts the guide only after a delay, which advancing three seconds of looper
        // time lets run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Intent guide = next(splash);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        GuideActivity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        guideActivity.findViewById(R.id.guide_btn_start).performClick();
        Intent main = next(guideActivity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        final MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The goods name arrives from the server on an OkHttp thread, so the main looper has to be
        // run until the reply has been shown.
        waitFor(() -> texts(home.getWindow().getDecorView()).toString().contains("无线降噪耳机"));
    }

    @Test
    public void cartAndMineTabsOpenLoginWhileLoggedOut() {
        // An empty member id is the logged-out state; Config.memberId is static, so it is set here
        // explicitly.
        Config.memberId = "";
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.pager);
        for (int tab : new int[]{R.id.fl_shoppingcart, R.id.fl_ll_mine}) {
            main.findViewById(tab).performClick();
            assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
            // The pager staying on page 0 shows that the tab tap only led to the login screen.
            assertEquals(0, pager.getCurrentItem());
        }
        main.findViewById(R.id.fl_lastannounce).performClick();
        // The announcements tab needs no login and moves the pager to page 2.
        assertEquals(2, pager.getCurrentItem());
    }
}
