/*
 * Click listener that keeps a reference to the CheckOutActivity it was created for.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

class CheckOutClickListener implements View.OnClickListener
{
    final CheckOutActivity activity;

    CheckOutClickListener(CheckOutActivity m)
    {
	activity = m;
    }

    @Override
    public void onClick(View view)
    {
    }
}
