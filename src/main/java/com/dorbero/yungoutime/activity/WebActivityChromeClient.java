/*
 * Mirrors WebActivity's page loading in its UI. Progress drives pb_load_web, and received page
 * titles can replace the middle title.
 */
package com.dorbero.yungoutime.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dorbero.yungoutime.R;

class WebActivityChromeClient extends WebChromeClient {

    WebActivity activity;

    WebActivityChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.pb_load_web.setProgress(newProgress);
        // The bar stays visible below 100 and is hidden at exactly 100. It reappears if a later
        // load reports lower progress.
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
            // Titles are applied only when the activity was opened with the
            // discover_activity_item_next_text02 title; otherwise the preset title stays. Empty
            // titles are ignored.
            if (activity.middleTitle == R.string.discover_activity_item_next_text02) {
                activity.tv_middle.setText(title);
            }
        }
        super.onReceivedTitle(view, title);
    }

}
