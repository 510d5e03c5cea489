/*
 * Confirm-dialog handler that keeps the two strings given when the dialog was built and, once the
 * user confirms, shows the activity's loading view and then submits them through submitAlipay.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.ConfirmDialog;

class AddAlipayConfirmListener implements ConfirmDialog.ConfirmListener
{
	final String first, second;

    final AddAlipayActivity activity;
	
	
	AddAlipayConfirmListener(AddAlipayActivity plk, String first, String second){
	    this.activity = plk;
		this.first = first;
		this.second = second;
	}
	

	@Override
	public void onConfirm(View v)
	{
		activity.loadingHelper.showLoading();//显示加载框
		activity.submitAlipay(first, second);
	}

	
}
