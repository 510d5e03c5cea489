/*
 * Callback for a password change request: transport errors show their message, and a parsed
 * response is checked for its status flag.
 */
package com.dorbero.yungoutime.activity;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.PasswordModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class FixPasswordRequestCallback extends ResultCallback<String>
{
    
    final FixPasswordActivity activity;
    
    FixPasswordRequestCallback(FixPasswordActivity s){
        this.activity=s;
    }

    @Override
    public void onError(int code, String error)
    {
	ToastUtil.showToast(AppContext.getContext(), error);
    }

    @Override
    public void onSuccess(String result)
    {
	PasswordModel model = JSON.parseObject(result, PasswordModel.class);
	// A request can come back without a transport error yet still be refused; status false shows
	// the server's info text instead.
	if (model.isStatus())
	{
	    // Result code 100 is set before finish so the caller receives it; the toast then uses the
	    // application context.
	    activity.setResult(100);
	    activity.finish();
	    ToastUtil.showToast(AppContext.getContext(), "修改成功");
	}
	else
	{
	    ToastUtil.showToast(AppContext.getContext(), model.getInfo().toString());
	}
    }
}
