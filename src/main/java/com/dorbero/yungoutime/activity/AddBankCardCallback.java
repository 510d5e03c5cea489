/*
 * Handles the reply to the add-bank-card request. Failure switches the activity's loading helper
 * to its error view. Success shows the content, sets result code 100 on the activity and closes
 * it.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.net.callback.ResultCallback;

class AddBankCardCallback extends ResultCallback<String> {

    AddBankCardActivity activity;

    AddBankCardCallback(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        activity.loadingHelper.showError();
    }

    @Override
    public void onSuccess(String voidResponse) {
        activity.loadingHelper.showContent();
        activity.setResult(100);
        activity.finish();
    }


}
