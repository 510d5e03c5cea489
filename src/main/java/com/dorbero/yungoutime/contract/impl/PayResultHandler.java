/*
 * Handles Alipay results on the Looper that BalancePresenter's handler was built on.
 * AlipayRunnable posts the raw result string as what 1, and this class parses it with PayResult
 * and acts on the status. On success it builds payIntent on the presenter, starts it through the
 * presenter's context and finishes the presenter's activity; pending and failed statuses only show
 * a toast.
 */
package com.dorbero.yungoutime.contract.impl;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.dorbero.yungoutime.activity.SuccessPayActicity;
import com.dorbero.yungoutime.event.CountHolder;
import com.dorbero.yungoutime.utils.AppContext;
import com.teldatro.sdk.util.PayResult;

import org.greenrobot.eventbus.EventBus;

class PayResultHandler extends Handler {
    final BalancePresenter presenter;

    PayResultHandler(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                PayResult payResult = new PayResult((String) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // resultStatus 为“9000”代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    //支付成功
                    if (presenter.payPage.equals("SuccessPayActicity")) {
                        // payPage chooses the lastPage extra the success screen receives:
                        // "SuccessPayActicity" sends BalanceActivity, while "NowRechargeActivity"
                        // sends its own name and also posts CountHolder(3).
                        presenter.payIntent = new Intent(presenter.context, SuccessPayActicity.class);
                        presenter.payIntent.putExtra("lastPage", "BalanceActivity");
                    } else if (presenter.payPage.equals("NowRechargeActivity")) {
                        presenter.payIntent = new Intent(presenter.context, SuccessPayActicity.class);
                        presenter.payIntent.putExtra("lastPage", "NowRechargeActivity");
                        EventBus.getDefault().post(new CountHolder(3));
                    }
                    // The success screen is started before the paying activity is finished, and
                    // then the success toast is shown.
                    presenter.context.startActivity(presenter.payIntent);
                    presenter.activity.finish();
                    Toast.makeText(AppContext.getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                } else {
                    // “8000”代表支付结果确认中
                    if (TextUtils.equals(resultStatus, "8000")) {
                        // A pending status neither navigates nor finishes the activity, so the
                        // user stays on the payment screen.
                        Toast.makeText(AppContext.getContext(), "支付结果确认中", Toast.LENGTH_SHORT).show();

                    } else {
                        // 其他值判断为支付失败
                        Toast.makeText(AppContext.getContext(), "支付失败", Toast.LENGTH_SHORT).show();

                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
