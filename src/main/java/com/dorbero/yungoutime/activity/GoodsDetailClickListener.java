/*
 * Retry handler for the goods detail page; any retry click shows loading and starts both the
 * detail and the join record requests again.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class GoodsDetailClickListener implements EmptyLoadingPager.OnRetryListener
{
    final GoodsDetailActivity activity;

    GoodsDetailClickListener(GoodsDetailActivity myw){
        this.activity=myw;
    }


    @Override
    public void onRetryClick(View view)
    {
	activity.loadingHelper.showLoading();//重新加载数据
	activity.loadGoodsDetail();
	activity.loadJoinRecords();
    }

   
}
