/*
 * Screen that shows a web page in a WebView, with a back control and two buttons that open other
 * screens. onCreate binds the views, then initView wires the click listener, turns off the WebView
 * cache, sets a chrome client and loads a fixed address. onClick routes by view id.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;

public class FreeIndianaActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.ll_cancle) LinearLayout ll_cancle;
    @Bind(R.id.wv_web) WebView wv_web;
    @Bind(R.id.pb_load_web) ProgressBar pb_load_web;
    @Bind(R.id.btn_now_invite) Button btn_now_invite;
    @Bind(R.id.btn_chance_onehundren) Button btn_chance_onehundren;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_indiana);
        // Binding must come before initView, whose listener setup and WebView calls use the bound
        // fields.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData(){

    }

    private void initView(){
        ll_cancle.setOnClickListener(this);
        btn_now_invite.setOnClickListener(this);
        btn_chance_onehundren.setOnClickListener(this);
        // LOAD_NO_CACHE makes the page load from the network each time instead of from the cache.
        wv_web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv_web.setWebChromeClient(new FreeIndianaWebChromeClient(this));
        wv_web.loadUrl("https://www.baidu.com");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_cancle:
                closeActivity(true);
                break;
            case R.id.btn_chance_onehundren:
                // Both buttons open another screen through openActivity with the same pair of
                // flags, unlike the back control, which closes this screen.
                openActivity(RecruitPartnerActivity.class, false, true);
                break;
            case R.id.btn_now_invite:
                openActivity(InviteActivity.class, false, true);
                break;
        }
    }
}
