/*
 * Confirm handler for saving an address; it shows the loading view, then reads the form fields and
 * passes them to saveAddress.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.ConfirmDialog;

class FixAddressSaveListener implements ConfirmDialog.ConfirmListener
{

    final FixAddressActivity activity;
	
	
	FixAddressSaveListener( FixAddressActivity mk){
		this.activity=mk;
	}
	

	@Override
	public void onConfirm(View v)
	{
		activity.loadingHelper.showLoading();
		// Argument order is name, detailed address, area text, then phone number, all read as they
		// stand at confirm time.
		activity.saveAddress(activity.activity_fix_add_input_name_et.getText().toString(),
				activity.activity_fix_add_input_add_et.getText().toString(),
				activity.ares_show_tv.getText().toString(),
				activity.activity_fix_add_input_phone_et.getText().toString());
	}

	
}
