/*
 * Keeps link navigation inside WebActivity's WebView. Each requested URL is loaded into the same
 * view, and returning true marks it handled.
 */
package com.dorbero.yungoutime.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebActivityViewClient extends WebViewClient {

    WebActivity activity;

    WebActivityViewClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

}
