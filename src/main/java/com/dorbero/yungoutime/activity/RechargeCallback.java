/*
 * Handles the recharge request from ShoppingCartRechargeActivity. Either outcome first dismisses
 * the shared ProgressUtil dialog, and failure then toasts the server's message.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.event.CountHolder;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ProgressUtil;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.LoadingDialog;

class RechargeCallback extends ResultCallback<Object> {

    ShoppingCartRechargeActivity activity;

    RechargeCallback(ShoppingCartRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String errorMsg) {
        ProgressUtil.dismissDialog();
        ToastUtil.showToast(AppContext.getContext(), errorMsg);
    }

    @Override
    public void onSuccess(Object object) {
        // On success a CountHolder(3) is posted on the default EventBus. An OK dialog with the
        // recharge-success text is then stored in the activity's loadingDialog, where
        // RechargeDialogListener finds it to dismiss it.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CountHolder(3));
        ProgressUtil.dismissDialog();
        activity.loadingDialog = new LoadingDialog(activity, R.string.dialog_title, R.string.recharge_success,
                R.string.dialog_pos, new RechargeDialogListener(this));
        activity.loadingDialog.show();
    }

}
