// Stand-in for the SwiftPass payment plug-in (not served on Maven Central): s is the merchant
// app id the plug-in was set up with (none here).
package com.switfpass.pay;

public class MainApplication {
    public static String s;
}
