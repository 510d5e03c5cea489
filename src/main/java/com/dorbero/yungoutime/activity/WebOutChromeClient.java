/*
 * Feeds WebOutActivity's WebView state into its UI. Loading progress sets pb_load_web, which is
 * hidden at exactly 100 and shown for any lower value. Each non-empty page title replaces the text
 * of tv_middle, with no check on a preset title, unlike WebActivityChromeClient.
 */
package com.dorbero.yungoutime.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebOutChromeClient extends WebChromeClient {

    WebOutActivity activity;

    WebOutChromeClient(WebOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.pb_load_web.setProgress(newProgress);
        if (newProgress == 100) {
            activity.pb_load_web.setVisibility(View.GONE);
        } else {
            activity.pb_load_web.setVisibility(View.VISIBLE);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {

        if (!TextUtils.isEmpty(title)) {
            activity.tv_middle.setText(title);
        }
        super.onReceivedTitle(view, title);
    }

}
