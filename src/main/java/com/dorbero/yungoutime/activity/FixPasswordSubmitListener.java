/*
 * Confirm handler that keeps three strings captured when the dialog was built and passes them, in
 * the same order, to changePassword.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.ConfirmDialog;

class FixPasswordSubmitListener implements ConfirmDialog.ConfirmListener
{
    final FixPasswordActivity activity;
    
    final String  first ,second ,third;
    FixPasswordSubmitListener(FixPasswordActivity mj,String first, String second,
	    String third){
        this.activity=mj;
    	this.first=first;
    	this.second=second;
    	this.third=third;
    }
    
    @Override
    public void onConfirm(View v)
    {
		activity.changePassword(first, second,third);
	    
    }
}
