package com.dorbero.yungoutime.fragment;

import android.view.View;

import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class MineRetryListener implements EmptyLoadingPager.OnRetryListener {
    final MineFragment fragment;

    MineRetryListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick(View v) {
        // Any retry click reloads member info, using Config.memberId as the member id.
        fragment.loadingHelper.showLoading();
        fragment.loadMemberInfo(Config.memberId);
    }
}
