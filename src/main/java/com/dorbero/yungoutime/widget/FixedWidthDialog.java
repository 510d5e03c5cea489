/*
 * Shows a caller-supplied view in a dialog of the given style, 80% as wide as Config.screenWidth,
 * that stays open on touches outside it.
 */
package com.dorbero.yungoutime.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorbero.yungoutime.utils.Config;

public class FixedWidthDialog extends Dialog {
    public FixedWidthDialog(Context context, View v, int styleId) {
        super(context, styleId);
        setContentView(v);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // 设置dialog的宽度
        wl.width = (int) (Config.screenWidth * 0.8);
        // E.g. a screenWidth of 1080 gives a width of 864 after truncation.
        window.setAttributes(wl);
        // 点击外围不解散
        setCanceledOnTouchOutside(false);
    }
}
