/*
 * Web page progress handler that copies the load progress into the activity's progress bar and
 * hides the bar when loading finishes.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class FreeIndianaWebChromeClient extends WebChromeClient
{

    final FreeIndianaActivity activity;

    FreeIndianaWebChromeClient(FreeIndianaActivity mp){
        this.activity = mp;
    }

    @Override
    public void onProgressChanged(WebView view , int newProgress){
        //更新进度条的数值
        activity.pb_load_web.setProgress(newProgress);
        // WebView progress runs from 0 to 100, so only 100 hides the bar; lower values just update
        // it.
        if (newProgress == 100)
        {
            activity.pb_load_web.setVisibility(View.GONE);//加载完网页进度条消失
        }
        super.onProgressChanged(view , newProgress);
    }

}
