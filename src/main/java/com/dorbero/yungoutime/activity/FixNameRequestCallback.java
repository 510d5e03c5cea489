/*
 * Callback for renaming: a failure only shows a toast, and a success shows a toast, sets a result
 * and closes the screen.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class FixNameRequestCallback extends ResultCallback<String>
{
    
   final FixNameActivity activity; 
   FixNameRequestCallback(FixNameActivity p){
       this.activity=p;
   }

    @Override
    public void onError(int code, String error)
    {
	ToastUtil.showToast(AppContext.getContext(), "保存失败");
	    
    }

    @Override
    public void onSuccess(String result)
    {
	ToastUtil.showToast(AppContext.getContext(), "修改成功");
	// Result code 100 is set before finish so the calling screen receives it in onActivityResult.
	activity.setResult(100);
	activity.finish();
    }
}
