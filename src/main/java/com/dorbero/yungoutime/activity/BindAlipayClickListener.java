/*
 * Retry handler for the Alipay binding page: a tap on the reload button puts the page back into
 * its loading state and fetches the Alipay account info again. Any other view is ignored.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class BindAlipayClickListener implements EmptyLoadingPager.OnRetryListener
{
    final BindAlipayActivity activity;

    BindAlipayClickListener(BindAlipayActivity m)
    {
	activity = m;
    }

    @Override
    public void onRetryClick(View view)
    {
	switch (view.getId())
	{
	    case R.id.btn_reload:
		// 开始加载数据
		activity.loadingController.showLoading();
		activity.loadAlipayInfo();
		break;
		
	    default:
		break;
	}
    }
}
