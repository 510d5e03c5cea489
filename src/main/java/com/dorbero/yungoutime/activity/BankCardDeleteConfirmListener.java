/*
 * Runs when the user accepts the delete confirmation; it reaches the bank card activity through
 * the swipe-menu listener that built the dialog, and deletes the card at the stored list position.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.ConfirmDialog;

class BankCardDeleteConfirmListener implements ConfirmDialog.ConfirmListener
{
    final BankCardSwipeMenuItemListener parent;
	
	final int position;
	
	BankCardDeleteConfirmListener(BankCardSwipeMenuItemListener adapterView,int positionr){
	    this.parent =adapterView;
	    this.position = positionr;
	}

    @Override
    public void onConfirm(View v)
    {
	   parent.activity.deleteCard(position);
    }
}
