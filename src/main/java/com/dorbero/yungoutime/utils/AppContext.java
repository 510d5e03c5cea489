package com.dorbero.yungoutime.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.dorbero.yungoutime.MyApplication;

/**
 * Static access to the application context, the main-thread handler and a few size helpers.
 * The context is the MyApplication instance, set in MyApplication.onCreate.
 */
public class AppContext {

    public static Context getContext() {
        return MyApplication.getAppContext();
    }

    public static Context getAppContext() {
        return MyApplication.getAppContext();
    }

    /**
     * Posts to the main handler. Only runnables posted here use that handler, so removeCallbacks
     * clears exactly these.
     */
    public static void postDelayed(Runnable runnable, int delayMillis) {
        MyApplication.getMainHandler().postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks() {
        MyApplication.getMainHandler().removeCallbacksAndMessages(null);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    /**
     * Rounds to the nearest pixel, e.g. 10dp at density 1.5 is 15px.
     */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDimensionPixelSize(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }

    public static int getDimen(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        return MyPhotoUtil.bitmapToBase64(bitmap);
    }
}
