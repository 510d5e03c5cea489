package com.dorbero.yungoutime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.dorbero.yungoutime.activity.GuideActivity;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.activity.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class StartTest extends ShopTestBase {
    @Test
    public void firstRunGoesFromSplashThroughTheGuideToTheHomeGoods() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Intent guide = next(splash);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        GuideActivity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        guideActivity.findViewById(R.id.guide_btn_start).performClick();
        Intent main = next(guideActivity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        final MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        waitFor(() -> texts(home.getWindow().getDecorView()).toString().contains("无线降噪耳机"));
    }
}
