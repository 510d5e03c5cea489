/*
 * Loads the native library "ygsd" on class initialization and declares one native method taking a
 * Context.
 */
package com.dorbero.yungoutime.utils;

import android.content.Context;

public class JAinit {
    static {
        // Runs before the first call to getname, so the native symbol is already bound.
        System.loadLibrary("ygsd");
    }
    public static native void getname(Context context);
}
