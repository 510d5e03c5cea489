/*
 * Callback for the join detail request: an error switches the page to its error state, and a
 * success shows the parsed details.
 */
package com.dorbero.yungoutime.activity;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.MoreJoinDetailModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class DetailJoinRequestCallback extends ResultCallback<String>{
      
     final DetailJoinActivity activity;

    DetailJoinRequestCallback(DetailJoinActivity  m){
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

	// The response string is parsed with fastjson into a MoreJoinDetailModel before it is shown.
	MoreJoinDetailModel joinDetailModel = JSON.parseObject(result,MoreJoinDetailModel.class);
	  activity.showJoinDetails(joinDetailModel);
	  
	 
    }
}
