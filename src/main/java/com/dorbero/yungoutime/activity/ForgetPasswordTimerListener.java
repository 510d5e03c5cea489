/*
 * ProgressUtil callback that cancels the activity's verifyCall request when onCancel fires.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.utils.ProgressUtil;

class ForgetPasswordTimerListener implements ProgressUtil.Callback
{
    final ForgetPasswordActivity activity;

    ForgetPasswordTimerListener(ForgetPasswordActivity mp){
    	this.activity = mp;
    }


	@Override
	public void onCancel()
	{
		activity.cancelRequest(activity.verifyCall);
	}
}
