/*
 * Handles the order-submission response for BalanceActivity and branches on the pay status string
 * inside the parsed SaveOrderModel. The order's out-trade number is stored in the activity's title
 * field before branching, so every status sets it. By status it does one of these: leaves the
 * screen as is, starts an Alipay payment with the returned order spec, opens the success page,
 * reports a short balance, or hands off to PayManager, whose result is only logged through
 * PayResultDispatcher.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.teldatro.sdk.PayManager;
import com.dorbero.yungoutime.event.CartActionEvent;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.model.SaveOrderModel;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Logger;
import com.dorbero.yungoutime.utils.ToastUtil;

class BalancePayCallback extends ResultCallback<String> {
    final BalanceActivity activity;

    BalancePayCallback(BalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        activity.loadingController.showError();
        // The event is posted before the activity closes, so subscribers hear of the failure even
        // though this screen goes away; the toast uses the application context, so it can still
        // show after the close.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CartActionEvent(0, false, 0, false, 1));
        activity.closeActivity(true);
        ToastUtil.showToast(AppContext.getContext(), msg);
    }

    @Override
    public void onSuccess(String result) {
        Logger.log("222", result);
        SaveOrderModel bean = JSON.parseObject(result, SaveOrderModel.class);
        // A null model or null data block ends the callback silently, and the loading view keeps
        // whatever state it had.
        if (bean != null) {
            SaveOrderModel.DataBean dataBean = bean.getData();
            if (dataBean != null) {
                activity.title = dataBean.getOut_trade_no();
                switch (dataBean.getPay_status()) {
                    // Status 1x0001, like any status not listed, changes nothing, not even the
                    // loading view.
                    case "1x0001":
                        break;
                    case "1x0002":
                        SaveOrderModel.DataBean.PaymentParmaBean paymentParmaBean = dataBean.getPayment_parma();
                        if (paymentParmaBean != null) {
                            String payInfo = paymentParmaBean.getOrderSpec();
                            activity.dataBinder.payWithAlipay(payInfo, activity);
                        }
                        activity.loadingController.showContent();
                        break;
                    // Both statuses count as paid; the bundle marks BalanceActivity as the
                    // lastPage for SuccessPayActicity.
                    case "1x0003":
                    case "1x0004":
                        ToastUtil.showToast(AppContext.getContext(), "支付成功");
                        Bundle bundle = new Bundle();
                        bundle.putString("lastPage", "BalanceActivity");
                        activity.openActivity(SuccessPayActicity.class, bundle, true, true);
                        activity.loadingController.showContent();
                        break;
                    case "1x0005"://余额不足
                        ToastUtil.showToast(AppContext.getContext(), "会员余额不足,选择其他支付方式");
                        activity.loadingController.showContent();
                        break;
                    case "1x0007":
                        // Passing this callback lets the dispatcher reach the activity and post
                        // the result to its UI thread; the loading view is not switched here.
                        PayManager.getInstance().pay(activity, null, null, new PayResultDispatcher(this));
                        break;
                }
            }
        }
    }
}
