/*
 * Handles taps on bank card swipe-menu items by asking for confirmation in a ConfirmDialog before
 * anything is deleted; the row position is passed to the dialog's confirm listener.
 */
package com.dorbero.yungoutime.activity;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.widget.ConfirmDialog;

class BankCardSwipeMenuItemListener implements SwipeMenuListView.OnMenuItemClickListener
{
    final BankCardActicity activity;

    BankCardSwipeMenuItemListener (BankCardActicity m){
		activity = m;
	}

    @Override
    public boolean onMenuItemClick(final int position, SwipeMenu menu, int index)
    {
	    switch (index)
	    {
		    // Index 0 is the delete item, the only item BankCardSwipeMenuCreator adds; the card is
		    // deleted only after the user confirms.
		    case 0://删除按钮
		    	ConfirmDialog confirmDialog = new ConfirmDialog(activity,R.string.sure_delete_02 ,R.string.sure_delete_card ,
			                R.string.sure_delete_04 ,R.string.sure_delete_03,new BankCardDeleteConfirmListener(this, position));
			    confirmDialog.show();
			    break;
		    default:
			    break;
	    }
	    return false;
    }
}
