/*
 * Banner contract: setup assembles the view once, getRootView supplies it, and auto-play is
 * switched on and off separately.
 */
package com.dorbero.yungoutime.view;

import android.view.View;

public interface BannerContainer {

    /**
     * 初始化控件,完成装配工作
     */
    void setup();

    View getRootView();

    void startAutoPlay();

    void stopAutoPlay();
}
