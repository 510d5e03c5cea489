/*
 * Gives both buttons of LastAnnounceFragment's empty/error pager the same action: each shows the
 * loading view and requests the page again. An empty result is therefore retried exactly like a
 * failure, and any other view id does nothing.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;

/**
 * 页面显示错误时,重新点击加载
 */
class LastAnnounceClickListener implements EmptyLoadingPager.OnRetryListener {
    final LastAnnounceFragment fragment;

    LastAnnounceClickListener(LastAnnounceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick(View v) {
        switch (v.getId()) {
            case R.id.btn_emptyview:
                fragment.loadingHelper.showLoading();
                fragment.requestPage();
                break;
            case R.id.btn_reload:
                fragment.loadingHelper.showLoading();
                fragment.requestPage();
                break;
            default:
                break;
        }
    }
}
