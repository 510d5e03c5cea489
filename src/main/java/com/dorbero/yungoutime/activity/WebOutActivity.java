/*
 * Shows one address, passed in the url extra, in a WebView under a one-line title bar with a
 * cancel control. onCreate binds the views and styles the title, then reads the extra and loads it
 * with JavaScript on and caching off. WebOutChromeClient and WebOutViewClient receive the page's
 * chrome and navigation callbacks. The back key and the cancel control step back through WebView
 * history before closing the activity.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;

public class WebOutActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.tv_middle)
    TextView tv_middle;
    @Bind(R.id.wv_web)
    WebView wv_web;
    @Bind(R.id.pb_load_web)
    ProgressBar pb_load_web;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;
    /**
     * The empty default is replaced only when extras exist; bundle.getString returns null if the
     * url key is absent.
     */
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_out);
        ButterKnife.bind(this);
        setupTitle();
        initWebView();
    }

    private void setupTitle() {
        tv_middle.setMaxEms(6);//设置最多6个字
        tv_middle.setSingleLine(true);//单行显示
        // Titles longer than the limit are cut at the end with an ellipsis.
        tv_middle.setEllipsize(TextUtils.TruncateAt.END);
    }

    private void initWebView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url");
        }
        ll_cancle.setOnClickListener(this);
        WebSettings settings = wv_web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        wv_web.setWebChromeClient(new WebOutChromeClient(this));
        wv_web.setWebViewClient(new WebOutViewClient(this));
        // Loads whatever the extra held, with no base address added, unlike WebActivity's server
        // paths.
        wv_web.loadUrl(url);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_cancle:
                // Cancel moves back through page history first and closes the activity only when
                // none is left.
                if (wv_web.canGoBack()) {
                    wv_web.goBack();
                } else
                    closeActivity(true);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Only passes to the base class; this activity holds no requests to cancel.
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While history remains, back steps through it and returns true to consume the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wv_web.canGoBack()) {
            wv_web.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
