/*
 * Routes a payment by way code: 101 opens the URL in a browser, 103 and 104 hand the data to
 * plugins whose answers return through onActivityResult, and 106 runs Alipay on a worker thread.
 * Each outcome is reported to PayManager.dispatchResult under the serial id from the launching
 * intent, and the screen then normally finishes. PayManager removes a callback on its first
 * dispatch, so a later report for the same id reaches no one. An example is a back press followed
 * by an activity result.
 */
package com.teldatro.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.heepay.plugin.b.a;
import com.switfpass.pay.MainApplication;
import com.switfpass.pay.a.b;
import com.switfpass.pay.activity.PayPlugin;
import com.teldatro.sdk.PayManager;
import com.teldatro.sdk.util.Logger;

/**
 * <br> ClassName:   PayMainActivity
 * <br> Description: 支付渠道跳转控制类
 */
public class PayMainActivity extends Activity {

    private final String TAG = getClass().getSimpleName();

    // 外部参数
    String serialId = null;
    private String payInfo = null;
    private String payWay = null;

    // 内部标示：外部支付Activity是否已经唤起
    private boolean launchedExternal = false;
    // 内部标示：外部支付Activity唤起后本页面是否已进入后台
    private boolean externalPaused = false;

    // 浏览器
    private void openBrowser(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW",uri);
        startActivity(intent);
        // Marks the browser as launched, which lets onPause and onResume detect the user coming
        // back.
        launchedExternal = true;
    }

    // 威富通
    private void payWithWft(String orderInfo) {
        b utils = new b();
        utils.c(orderInfo);
        utils.a(MainApplication.s);
        PayPlugin.a(PayMainActivity.this, utils);
    }

    // 汇付宝
    private void payWithHeepay(String orderInfo) {
        a.a(this, orderInfo);
    }

    // 支付宝
    private void payWithAlipay(String orderInfo) {
        Runnable payRun = new AlipayTask(PayMainActivity.this, orderInfo);
        new Thread(payRun).start();    // 异步调用
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            // Result code 4128 marks a Heepay answer. respCode 01 is success and any other
            // non-empty code is failure. An empty code dispatches nothing and keeps the screen
            // open.
            if (resultCode == 4128) {    // 汇付宝
                Bundle bundle = data.getExtras();
                String respCode = bundle.getString("respCode");
                Logger.log(TAG, "hfb_respCode:" + respCode);
                if (!TextUtils.isEmpty(respCode)) {
                    if ("01".equals(respCode)) {
                        if (!TextUtils.isEmpty(serialId)) PayManager.getInstance().dispatchResult(serialId, 200, "支付成功");
                    } else {
                        if (!TextUtils.isEmpty(serialId)) PayManager.getInstance().dispatchResult(serialId, 202, "支付失败");
                    }
                    finish();
                }
            } else {    // 威富通
                // Any other result code is treated as a WFT answer. A resultCode equal to success,
                // ignoring case, gives 200; anything else, including a missing code, gives 202.
                Bundle bundle = data.getExtras();
                String respCode = bundle.getString("resultCode");
                Logger.log(TAG, "wft_respCode:" + respCode);
                if (!TextUtils.isEmpty(respCode) && respCode.equalsIgnoreCase("success")) {
                    if (!TextUtils.isEmpty(serialId)) PayManager.getInstance().dispatchResult(serialId, 200, "支付成功");
                } else {
                    if (!TextUtils.isEmpty(serialId)) PayManager.getInstance().dispatchResult(serialId, 202, "支付失败");
                }
                finish();
            }
            super.onActivityResult(requestCode, resultCode, data);
        } else {    // 插件未返回数据
            // No data from the plugin counts as a cancellation.
            if (!TextUtils.isEmpty(serialId)) PayManager.getInstance().dispatchResult(serialId, 201, "支付取消");
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(serialId)) PayManager.getInstance().dispatchResult(serialId, 201, "支付取消");
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        serialId = intent.getStringExtra("serial_id");
        payInfo = intent.getStringExtra("pay_info");
        payWay = intent.getStringExtra("pay_way");
        Logger.log(TAG, "pay_key:" + serialId + "\npay_info:" + payInfo + "\npay_way:" + payWay);
        if (TextUtils.isEmpty(payInfo) || TextUtils.isEmpty(payWay)) {
            if (!TextUtils.isEmpty(serialId)) PayManager.getInstance().dispatchResult(serialId, 210, "支付信息不完善");
        } else {
            if (payWay.equals("101")) {
                openBrowser(payInfo);                // 浏览器
            } else if (payWay.equals("103")) {
                payWithWft(payInfo);                 // 威富通
            } else if (payWay.equals("104")) {
                payWithHeepay(payInfo);              // 汇付宝
            } else if (payWay.equals("106")) {
                payWithAlipay(payInfo);              // 支付宝
            } else {
                // Any other way code is reported as 211, including 102, which PayManager accepts.
                if (!TextUtils.isEmpty(serialId)) PayManager.getInstance().dispatchResult(serialId, 211, "支付方式不存在");
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only pauses that happen after the browser launch are counted, so the onResume that
        // directly follows onCreate does nothing.
        if (launchedExternal) externalPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Trace for 101: onCreate opens the browser, and the first onResume sees externalPaused
        // false. The browser's arrival then pauses this screen. When the user returns, the next
        // onResume reports 203, since the browser returns no result.
        if (launchedExternal && externalPaused) {
            launchedExternal = false;
            externalPaused = false;
            if (!TextUtils.isEmpty(serialId)) PayManager.getInstance().dispatchResult(serialId, 203, "支付结果待确认");
            finish();
        }
    }

}
