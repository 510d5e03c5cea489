/*
 * Like FixedWidthDialog: a caller-supplied view at 80% of Config.screenWidth, not closed by
 * touches outside it.
 */
package com.dorbero.yungoutime.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorbero.yungoutime.utils.Config;

public class FixedWidthNonCancelableDialog extends Dialog {
    public FixedWidthNonCancelableDialog(Context context, View view, int res) {
        super(context, res);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // 设置dialog的宽度
        wl.width = (int) (Config.screenWidth * 0.8);
        window.setAttributes(wl);
        // 点击外围不解散
        setCanceledOnTouchOutside(false);
        // Also ignores the back key, so only a dismiss call from code can close it.
        setCancelable(false);
    }
}
