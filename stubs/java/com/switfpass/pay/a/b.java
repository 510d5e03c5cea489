// Stand-in for the SwiftPass payment plug-in (not served on Maven Central): the order handed to
// PayPlugin. c(String) = the order info from the server, a(String) = the merchant app id.
package com.switfpass.pay.a;

public class b {
    String orderInfo;
    String appId;

    public void c(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void a(String appId) {
        this.appId = appId;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getAppId() {
        return appId;
    }
}
