/*
 * Retry and empty-view handler for the join details page. Reload shows the loading state and
 * fetches the details again, and the empty-view button opens the main screen.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class DetailJoinClickListener implements EmptyLoadingPager.OnRetryListener
{
    final DetailJoinActivity activity;

    DetailJoinClickListener(DetailJoinActivity m)
    {
	activity = m;
    }

    @Override
    public void onRetryClick(View view)
    {
	
	switch (view.getId())
	{
	    case R.id.btn_reload:
		activity.loadingController.showLoading();
		activity.loadJoinDetails();
		break;
		
		
	    case R.id.btn_emptyview:
		  // The "index" extra set to "IndianaFragment" tells MainActivity which tab to show; the
		  // activity starts it, not the context.
		  Intent intent=new Intent(AppContext.getContext(),MainActivity.class);
			    intent.putExtra("index", "IndianaFragment");
			    activity.startActivity(intent);
		break;
		
	    default:
		break;
	}
    }
}
