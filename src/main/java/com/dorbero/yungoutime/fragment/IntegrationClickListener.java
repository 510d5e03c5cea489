/*
 * Handles the two buttons of IntegrationComeFragment's empty/error pager; any other view id does
 * nothing.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.event.ResetTabEvent;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;

import org.greenrobot.eventbus.EventBus;

/**
 * 页面显示错误时,重新点击加载
 */
class IntegrationClickListener implements EmptyLoadingPager.OnRetryListener {
    final IntegrationComeFragment fragment;

    IntegrationClickListener(IntegrationComeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick(View v) {
        switch (v.getId()) {
            // The empty-view button does not reload. It posts a ResetTabEvent on the default
            // EventBus and leaves the handling to that event's subscribers.
            case R.id.btn_emptyview:
                EventBus.getDefault().post(new ResetTabEvent());
                break;
            // The reload button switches to the loading view first, then requests the points
            // again.
            case R.id.btn_reload:
                fragment.loadingHelper.showLoading();
                fragment.loadIntegrations();
                break;
            default:
                break;
        }
    }
}
