/*
 * Loads every link the user follows into WebOutActivity's own WebView. Returning true stops
 * WebView from handing the URL elsewhere.
 */
package com.dorbero.yungoutime.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebOutViewClient extends WebViewClient {

    WebOutActivity activity;

    WebOutViewClient(WebOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

}
