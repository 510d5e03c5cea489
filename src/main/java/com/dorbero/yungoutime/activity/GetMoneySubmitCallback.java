/*
 * Callback for a withdrawal submission: an error shows its message and returns to the content
 * view; a success closes the screen with a result.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class GetMoneySubmitCallback extends ResultCallback<String>
{

    final GetMoneyActivity activity;

    GetMoneySubmitCallback(GetMoneyActivity b){
        this.activity=b;

    }

    @Override
    public void onError(int code, String error)
    {
        // The content view comes back after an error so the user can try again from the same form.
        ToastUtil.showToast(AppContext.getContext() , error);
        activity.loadingController.showContent();
    }

    @Override
    public void onSuccess(String result)
    {
        activity.loadingController.showContent();
        ToastUtil.showToast(AppContext.getContext() , "提交成功,请稍后...");
        // Result code 100 is set before closeActivity so the calling screen receives it.
        activity.setResult(100);
        activity.closeActivity(true);
    }
}
