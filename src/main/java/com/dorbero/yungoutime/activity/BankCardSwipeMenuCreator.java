/*
 * Builds the swipe menu for each bank card row: a single delete item labelled "删除", with fixed
 * background and text colors and two sizes that pass through the activity's dpToPx.
 */
package com.dorbero.yungoutime.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

class BankCardSwipeMenuCreator implements SwipeMenuCreator
{
     final BankCardActicity activity;

    BankCardSwipeMenuCreator (BankCardActicity m){
		activity = m;
	}

    @Override
    public void create(SwipeMenu menu)
    {
	    // 创建一个删除的item
	    SwipeMenuItem deleteItem = new SwipeMenuItem(activity.getApplicationContext());
	    deleteItem.a(new ColorDrawable(Color.parseColor("#DB2234")));
	    deleteItem.c(activity.dpToPx(60));
	    deleteItem.a("删除");
	    deleteItem.b(Color.parseColor("#FFFFFF"));
	    deleteItem.a(activity.dpToPx(4));
	    // Only this one item is added to the menu, so BankCardSwipeMenuItemListener receives it as
	    // index 0.
	    menu.a(deleteItem);
    }
}
