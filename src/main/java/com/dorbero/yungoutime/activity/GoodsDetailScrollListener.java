/*
 * Loads the next page of join records when the list stops scrolling at its last item; onScrolled
 * records the last visible position that onScrollStateChanged tests.
 */
package com.dorbero.yungoutime.activity;

import android.support.v7.widget.RecyclerView;

class GoodsDetailScrollListener extends RecyclerView.OnScrollListener
{
    final GoodsDetailActivity activity;

    GoodsDetailScrollListener(GoodsDetailActivity myw){
        this.activity=myw;
    }

    private int lastVisiblePosition;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView , int newState)
    {
        super.onScrollStateChanged(recyclerView , newState);
        // 滑到最后一项且空闲时加载下一页
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&this.lastVisiblePosition + 1==activity.productAdapter.getItemCount()
            &&!activity.srl_refresh.isRefreshing()&&!activity.isBusy)
        {
	// Example: with 20 items, a last visible index of 19 gives 19 + 1 == 20, so page advances;
	// isBusy blocks repeats until GoodsDetailJoinRecordCallback clears it.
	activity.isBusy=true;
	activity.loadMode=1;
	activity.page++;
	activity.loadJoinRecords();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView , int dx , int dy)
    {
        super.onScrolled(recyclerView , dx , dy);
        // The position is stored on each scroll event because the idle state change does not
        // provide it.
        this.lastVisiblePosition = activity.layoutManager.findLastVisibleItemPosition();
    }
}
