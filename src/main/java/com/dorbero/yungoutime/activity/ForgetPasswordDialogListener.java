/*
 * OK handler for the password reset success dialog; it closes the dialog through the owning
 * callback's activity, then closes the activity.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.LoadingDialog;

class ForgetPasswordDialogListener implements LoadingDialog.OkDialogListener
{
	final ForgetPasswordSuccessCallback parent;

	ForgetPasswordDialogListener(ForgetPasswordSuccessCallback ps){
		this.parent = ps;
	}



	@Override
	public void onClick(View view)
	{
		parent.activity.loadingDialog.dismiss();
		parent.activity.closeActivity(true);
	}
	
	
}
