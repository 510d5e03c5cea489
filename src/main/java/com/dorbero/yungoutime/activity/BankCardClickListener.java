/*
 * Retry and empty-view handler for the bank card page: the reload button starts a new card fetch,
 * and the empty-view button leaves for the main screen.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class BankCardClickListener implements EmptyLoadingPager.OnRetryListener
{
    
    final BankCardActicity activity;
	
	BankCardClickListener(BankCardActicity m){
		this.activity = m;
	}

	@Override
	public void onRetryClick(View view)
	{
		switch (view.getId())
		{
			case R.id.btn_reload:
				// 开始加载数据
				activity.loadingController.showLoading();
				activity.loadCards();
				break;
			case R.id.btn_emptyview:
				// The Intent is built from the application context but started by the activity;
				// the "index" extra asks MainActivity for its IndianaFragment tab.
				Intent intent=new Intent(AppContext.getContext(),MainActivity.class);
				intent.putExtra("index","IndianaFragment");
				activity.startActivity(intent);
				break;
			default:
				break;
		}
	}
}
