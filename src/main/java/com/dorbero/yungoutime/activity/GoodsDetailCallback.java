/*
 * Callback for the goods detail request: a success marks the detail as loaded and shows it, and an
 * error resets the page and may show a dialog.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.model.GoodsDetailModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.widget.LoadingDialog;

class GoodsDetailCallback extends ResultCallback<GoodsDetailModel>
{
    
    final GoodsDetailActivity activity;
    GoodsDetailCallback(GoodsDetailActivity j){
        this.activity =j;
    }

    @Override
    public void onError(int code, String error)
    {
	activity.resetAndReload();
	// Only error code 2 shows the dialog; its OK button closes the activity through
	// GoodsDetailDialogListener.
	if (code == 2)
	{
	activity.dialog = new LoadingDialog(activity, R.string.dialog_title, error, R.string.dialog_pos, new GoodsDetailDialogListener(this));
	activity.dialog.show();
	}
    }

    @Override
    public void onSuccess(GoodsDetailModel model)
    {

	// The flag is set before checkLoadComplete, which also relies on recordsLoaded from the join
	// record callback.
	activity.detailLoaded = true;
	activity.checkLoadComplete();
	activity.showGoodsDetail(model);
    }
}
