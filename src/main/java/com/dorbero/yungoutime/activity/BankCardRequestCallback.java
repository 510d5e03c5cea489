/*
 * Network callback for the bank card list: a failure switches the page to its error state, and a
 * success hands the parsed cards to the activity.
 */
package com.dorbero.yungoutime.activity;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.BankCardModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class BankCardRequestCallback extends ResultCallback<String>{
      
     final BankCardActicity activity;

    BankCardRequestCallback(BankCardActicity  m){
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
	    // The raw response text is parsed with fastjson into a BankCardModel, which showCards
	    // receives whole.
	    BankCardModel cardModel = JSON.parseObject(result,BankCardModel.class);
	    activity.showCards(cardModel);
    }
}
