/*
 * Layout listener for the guide screen that measures the gap between the first two indicator
 * points. The container must have at least two children, and the listener removes itself after the
 * first measurement.
 */
package com.dorbero.yungoutime.activity;

import android.view.ViewTreeObserver;

class GuideLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final GuideActivity activity;

	GuideLayoutListener(GuideActivity  aVer){
		this.activity=aVer;
	}
	
	
	
	
	
	
	@Override
	public void onGlobalLayout() {
		//当布局的状态或者控件的可见性发生改变回调的接口
		//计算两个指示点之间的距离
		activity.pointSpacing = activity.mPointContainer.getChildAt(1).getLeft()
				- activity.mPointContainer.getChildAt(0).getLeft();
		//移除监听事件，避免重复回调
		activity.mSeletedPoint.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
}
