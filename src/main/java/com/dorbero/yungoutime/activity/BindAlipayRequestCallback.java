/*
 * Callback for the Alipay account lookup: a success shows the parsed account info, and any error
 * is treated as having no bound account.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.model.AlipayInfoModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class BindAlipayRequestCallback extends ResultCallback<String>
{
    final BindAlipayActivity activity;

    BindAlipayRequestCallback(BindAlipayActivity m)
    {
	activity = m;
    }

    @Override
    public void onError(int code, String error)
    {
	// On an error, bindState becomes 0, the empty view is shown without its button, and the action
	// button is relabelled to add an Alipay account.
	activity.bindState = 0;
	activity.emptyView.findViewById(R.id.btn_emptyview).setVisibility(View.GONE);
	activity.loadingController.showContentOrEmpty(0);
	activity.activity_bank_bt.setText("添加支付宝");
    }

    @Override
    public void onSuccess(String result)
    {
	AlipayInfoModel alipayInfoModel = JSON.parseObject(result, AlipayInfoModel.class);
	activity.showAlipayInfo(alipayInfoModel);
    }
}
