/*
 * Confirm handler that passes the current text of the name field to saveName once the user accepts
 * the dialog.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.ConfirmDialog;

class FixNameSaveListener implements ConfirmDialog.ConfirmListener
{
    
    final FixNameActivity activity;
    
    FixNameSaveListener(FixNameActivity s){
	this.activity = s;
    }

    @Override
    public void onConfirm(View v)
    {
	activity.saveName(activity.activity_set_name_et.getText().toString());
    }
}
