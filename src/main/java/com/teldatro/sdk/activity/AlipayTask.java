/*
 * Runs the Alipay payment for a PayMainActivity on a worker thread. It maps the returned status to
 * an SDK result code, dispatches that code under the activity's serial id, and then has the
 * activity finished on the UI thread.
 */
package com.teldatro.sdk.activity;

import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.teldatro.sdk.PayManager;
import com.teldatro.sdk.util.PayResult;

/**
 * <br> ClassName:   AlipayTask
 * <br> Description: 支付宝客户端异步调用
 */
class AlipayTask implements Runnable {

    final PayMainActivity activity;
    final String payInfo;

    AlipayTask(PayMainActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }
    @Override
    public void run() {
        // 1 调用支付接口
        PayTask alipay = new PayTask(activity);
        // This call blocks until Alipay returns, which is why payWithAlipay runs the task on its
        // own thread.
        String result = alipay.pay(payInfo, true);
        // 2 解析结果
        final PayResult payResult = new PayResult(result);
        // 3 支付处理
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // Status 9000 gives 200, 8000 gives 203 and 6001 gives 201. Any other status, including
        // null, gives 202.
        if (TextUtils.equals(resultStatus, "9000")) {
            if (!TextUtils.isEmpty(activity.serialId)) PayManager.getInstance().dispatchResult(activity.serialId, 200, "支付成功");
        } else {
            if (TextUtils.equals(resultStatus, "8000")) {
                if (!TextUtils.isEmpty(activity.serialId)) PayManager.getInstance().dispatchResult(activity.serialId, 203, "支付结果待确认");
            }
            else if (TextUtils.equals(resultStatus, "6001")) {
                if (!TextUtils.isEmpty(activity.serialId)) PayManager.getInstance().dispatchResult(activity.serialId, 201, "支付取消");
            }
            else {
                if (!TextUtils.isEmpty(activity.serialId)) PayManager.getInstance().dispatchResult(activity.serialId, 202, "支付失败");
            }
        }
        // finish is posted to the UI thread because run executes on the worker thread.
        activity.runOnUiThread(new FinishActivityTask(this));
    }
}
