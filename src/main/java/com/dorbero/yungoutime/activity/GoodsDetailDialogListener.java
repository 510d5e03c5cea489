/*
 * OK handler for the goods detail error dialog; through the owning callback it dismisses the
 * activity's dialog and closes the activity.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.LoadingDialog;

class GoodsDetailDialogListener implements LoadingDialog.OkDialogListener
{
     final GoodsDetailCallback parent;
     
      GoodsDetailDialogListener(GoodsDetailCallback ade){
          this.parent=ade;
      }
      
      
	@Override
	public void onClick(View view)
	{
		parent.activity.dialog.dismiss();
		parent.activity.closeActivity(true);
	}
            
        
}
