/*
 * Callback for the withdrawal account list: an error switches to the error state, and a success
 * shows the content and the parsed accounts.
 */
package com.dorbero.yungoutime.activity;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.GetMoneyListModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class GetMoneyListCallback extends ResultCallback<String>{
      
     final GetMoneyActivity activity;

    GetMoneyListCallback (GetMoneyActivity  m){
		activity = m;
	}
	

    @Override
    public void onError(int code, String error)
    {
	   activity.loadingController.showError();
    }

    @Override
    public void onSuccess(String result)
    {
	// The content view is shown before parsing, so the list fills a page that is already visible.
	activity.loadingController.showContent();
	GetMoneyListModel model = JSON.parseObject(result,GetMoneyListModel.class);
	activity.showAccountList(model);
    }
}
