/*
 * Runs the Alipay PayTask for one payment order string. It hands the result string to the owning
 * BalancePresenter's handler as a Message with what set to 1, which is the code PayResultHandler
 * acts on.
 */
package com.dorbero.yungoutime.contract.impl;

import android.app.Activity;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayRunnable implements Runnable {

    final BalancePresenter presenter;
    final Activity activity;
    final String payInfo;

    AlipayRunnable(BalancePresenter presenter, Activity activity, String payInfo) {
        this.presenter = presenter;
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(payInfo, true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        presenter.handler.sendMessage(msg);
    }
}
