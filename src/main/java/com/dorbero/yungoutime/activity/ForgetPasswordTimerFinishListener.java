/*
 * ProgressUtil callback that cancels the activity's resetCall request when onCancel fires.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.utils.ProgressUtil;

class ForgetPasswordTimerFinishListener implements ProgressUtil.Callback
{
	final ForgetPasswordActivity activity;

	ForgetPasswordTimerFinishListener(ForgetPasswordActivity mp){
		this.activity = mp;

	}




   
    @Override
    public void onCancel()
    {
		activity.cancelRequest(activity.resetCall);
    }
}
