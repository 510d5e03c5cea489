/*
 * Callback for a bank card delete request: a failure shows the error state with a toast, and a
 * success reloads the list and confirms with a toast.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class DeleteBankCardCallback extends ResultCallback<String>
{
    final BankCardActicity activity;

    DeleteBankCardCallback (BankCardActicity m){
		activity = m;
	}

    @Override
    public void onError(int code, String error)
    {
	  activity.loadingController.showError();
	  ToastUtil.showToast(AppContext.getContext(), "删除失败!");
    }

    @Override
    public void onSuccess(String result)
    {
	    // After a delete the card list is fetched again, not edited locally, so the rows match the
	    // server.
	    activity. loadCards();
	    ToastUtil.showToast(AppContext.getContext(), "删除成功!");
    }
}
