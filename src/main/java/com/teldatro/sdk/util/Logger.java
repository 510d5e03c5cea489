package com.teldatro.sdk.util;

import android.util.Log;

/**
 * <br> ClassName:   Logger
 * <br> Description: 开发辅助-日志打印
 */
public class Logger {

    public static boolean enabled = false;

    // 打印日志
    public static void log(String tag, String msg) {
        if (enabled) {
            Log.d("wuji_pay", "[" + tag + "]" + msg);
        }
    }
}
