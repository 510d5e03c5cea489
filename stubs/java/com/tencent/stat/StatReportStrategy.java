// Stand-in for the Tencent MTA analytics SDK (not served on Maven Central): when reports are sent.
package com.tencent.stat;

public enum StatReportStrategy {
    INSTANT,
    APP_LAUNCH
}
