/*
 * Handles the reply to an exchange request made by ExchangeMoneyFragment and drives that
 * fragment's loadingHelper. A failure shows a fixed toast and the error view. A success shows the
 * content view and then a confirmation dialog, whose button listener is given this callback.
 */
package com.dorbero.yungoutime.fragment;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.ExchangeFSuccessDialog;

class ExchangeMoneyCallback extends ResultCallback<String> {

    final ExchangeMoneyFragment fragment;

    ExchangeMoneyCallback(ExchangeMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String errorMsg) {
        // The toast text is fixed, so code and errorMsg from the server are not shown to the user.
        ToastUtil.showToast(AppContext.getContext(), "兑换失败");
        fragment.loadingHelper.showError();
    }

    @Override
    public void onSuccess(String json) {
        // Content is shown first, so the loading view has already been replaced when the dialog
        // opens over the fragment's activity.
        fragment.loadingHelper.showContentOrEmpty(1);
        new ExchangeFSuccessDialog(fragment.getActivity() ,
                                   R.string.sure_delete_05,
                                   R.string.sure_delete_06,
                                   R.string.goodsdetail_activity_bootom_new_phase_btn_text,
                                   new ConfirmExitListener(this)).show();
    }
}
