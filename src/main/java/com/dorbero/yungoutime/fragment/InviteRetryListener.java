/*
 * Retries InviteFragment after a load failure. It shows the loading view before requesting the
 * invite information again, so the pager leaves the error state at once.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import com.dorbero.yungoutime.widget.LoadingPager;

/**
 * 页面加载失败及站位监听
 */
class InviteRetryListener implements LoadingPager.OnReloadListener {
    final InviteFragment fragment;

    InviteRetryListener(InviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReloadClick(View v) {
        fragment.loadingHelper.showLoading();
        fragment.loadInviteInfo();
    }
}
