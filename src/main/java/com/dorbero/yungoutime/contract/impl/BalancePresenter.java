/*
 * Backs the balance and recharge screens: it sizes a RecyclerView to a row count, flips a CheckBox
 * and runs an Alipay payment. payWithAlipay starts an AlipayRunnable on a new thread. The result
 * comes back through handler, a PayResultHandler that reads context, payPage and activity from
 * this presenter and writes payIntent, which is why those fields are package-private.
 */
package com.dorbero.yungoutime.contract.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.dorbero.yungoutime.contract.BalanceContract;
import com.dorbero.yungoutime.model.BalanceModel;
import com.dorbero.yungoutime.utils.AppContext;

import java.util.List;

public class BalancePresenter implements BalanceContract {

    Context context;
    Activity activity;
    String payPage;
    Intent payIntent;
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * presenter. Building the presenter on the main thread is what lets PayResultHandler start
     * activities and show toasts.
     */
    @SuppressLint("HandlerLeak")
    final Handler handler = new PayResultHandler(this);

    public BalancePresenter(Context context, String payPage, Activity activity) {
        this.context = context;
        this.payPage = payPage;
        this.activity = activity;
    }


    @Override
    public void adjustHeightByCount(RecyclerView recyclerView, int count, Context context) {
        LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // Each row is 44dp, so a count of 3 gives three times dp2px(44). The cast requires the
        // RecyclerView to sit in a LinearLayout, and the method's context parameter is used, not
        // the field.
        listParams.height = AppContext.dp2px(context, 44) * count;
        recyclerView.setLayoutParams(listParams);
    }

    @Override
    public void adjustHeightByList(RecyclerView recyclerView, List<BalanceModel.DataBean.ListBean> lists, Context context) {
        int show = 4;
        int dataSize = lists.size();
        int rcHeight;
        LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();

        // Shows at most 4 rows of 40dp. For example, 6 items give 4 rows, 2 items give 2, and an
        // empty list gives height 0.
        if (dataSize <= show) {
            rcHeight = dataSize;
        } else {
            rcHeight = show;
        }
        listParams.height = AppContext.dp2px(context, 40) * rcHeight;
        recyclerView.setLayoutParams(listParams);
    }


    @Override
    public void toggleCheckBox(CheckBox checkbox) {
        boolean checked = checkbox.isChecked();
        if (checked) {
            checkbox.setChecked(false);
        } else {
            checkbox.setChecked(true);
        }
    }

    @Override
    public void payWithAlipay(String payInfo, Activity activity) {
        // Each call starts a new thread so the PayTask call runs off the calling thread; the
        // activity parameter, not the field, is passed to the runnable.
        AlipayRunnable runnable = new AlipayRunnable(this, activity, payInfo);
        Thread payThread = new Thread(runnable);
        payThread.start();
    }
}
