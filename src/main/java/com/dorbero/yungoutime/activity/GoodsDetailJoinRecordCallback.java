/*
 * Callback for paged join records: both paths clear isBusy and stop the refresh spinner; a success
 * marks records loaded and shows them.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.model.GoodsDetailJoinRecordModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class GoodsDetailJoinRecordCallback extends ResultCallback<GoodsDetailJoinRecordModel>
{
    
    final GoodsDetailActivity activity;
    GoodsDetailJoinRecordCallback(GoodsDetailActivity s){
        this.activity=s;
    }

    @Override
    public void onError(int code, String error)
    {
	activity.resetAndReload();
	activity.isBusy = false;
	// 还原页码
	if (activity.loadMode == 1)
	{
	    // Example: at page 3, a scroll moved to page 4; a failed load puts it back to 3.
	    activity.page--;
	}
	else if (	activity.loadMode == 0)
	{
	    // loadMode 0 restores the page saved in lastPage before the request.
	    activity.page =	activity.lastPage;
	}
	activity.srl_refresh.setRefreshing(false);
	ToastUtil.showToast(AppContext.getContext(), error);
    }

    @Override
    public void onSuccess(GoodsDetailJoinRecordModel recordModel)
    {
	// The flag is set before checkLoadComplete, which pairs it with detailLoaded from
	// GoodsDetailCallback.
	activity.recordsLoaded = true;
	activity.isBusy = false;
	activity.srl_refresh.setRefreshing(false);	
	activity.checkLoadComplete();
	activity.showJoinRecords(recordModel);

    }

}
