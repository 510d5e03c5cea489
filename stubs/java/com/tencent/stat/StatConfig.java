// Stand-in for the Tencent MTA analytics SDK (not served on Maven Central): settings are
// accepted and have no effect.
package com.tencent.stat;

public class StatConfig {
    public static void setDebugEnable(boolean enable) {
    }

    public static void setAutoExceptionCaught(boolean enable) {
    }

    public static void setMTAPreferencesFileName(String name) {
    }

    public static void setStatSendStrategy(StatReportStrategy strategy) {
    }
}
