/*
 * Runs the launch screen. onCreate records the device id, configures and starts the statistics
 * service, logs an app-open event, stores the screen size in Config and fades the root view in
 * over two seconds. When the fade ends, navigateToNext opens either the guide or the main screen
 * based on the is_first preference, then finishes the splash so back does not return to it. The
 * skip button gets its own SplashClickListener.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatService;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.DeviceUtil;
import com.dorbero.yungoutime.utils.PrefsHelper;

/**
 * 启动页面
 */
public class SplashActivity extends BaseActivity {

    @Bind(R.id.welcome_root)
    View rootView;
    @Bind(R.id.activity_welcome_ad_iv)
    ImageView mAdIv;
    private boolean navigated = false;
    @Bind(R.id.bt_jump)
    ImageView bt_jump;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        Config.deviceId = DeviceUtil.getDeviceUuid(AppContext.getContext());

        // false selects the release settings below.
        configureStatistics(false); // 配置统计

        // 启动MTA SDK
        String appkey = DeviceUtil.getMetaData(AppContext.getContext(), "TA_APPKEY");
        // A start failure is only printed, so the splash carries on.
        try {
            StatService.startStatService(AppContext.getContext(), appkey, "2.2.0");
        } catch (MtaSDkException e) {
            e.printStackTrace();
        }
        StatService.trackCustomEvent(this, "SplashActivity", "openApp");

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Config.screenWidth = metrics.widthPixels;
        Config.screenHeight = metrics.heightPixels;

        setupAd();

        final AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
        alphaAnim.setDuration(2000);
        // fillAfter keeps the view at full opacity after the fade instead of snapping back to
        // transparent.
        alphaAnim.setFillAfter(true);
        rootView.setAnimation(alphaAnim);
        // The listener is set after setAnimation, which still works because the animation only
        // starts when the view is next drawn.
        alphaAnim.setAnimationListener(new AnimationEndListener());

        bt_jump.setOnClickListener(new SplashClickListener(this));
    }

    private void configureStatistics(boolean isDebug) {
        // Debug sends events instantly, writes to a separate preferences file and leaves crash
        // capture off. Release sends at app launch and turns crash capture on.
        if (isDebug) {
            StatConfig.setDebugEnable(true);
            StatConfig.setAutoExceptionCaught(false);// 自动崩溃捕获功能开关
            StatConfig.setMTAPreferencesFileName("test");
            StatConfig.setStatSendStrategy(StatReportStrategy.INSTANT);
        } else {
            StatConfig.setDebugEnable(false);
            StatConfig.setAutoExceptionCaught(true);// 自动崩溃捕获功能开关
            StatConfig.setStatSendStrategy(StatReportStrategy.APP_LAUNCH);
        }
    }

    private void setupAd() {
    }

    public void navigateToNext() {
        // The preference defaults to true, so a fresh install with no stored value goes to
        // GuideActivity.
        if (PrefsHelper.getBoolean(this, "is_first", true)) {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    class AnimationEndListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            navigateToNext();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

}
