/*
 * Retry handler for RecruitPartnerFragment's loading pager. It switches back to the loading view
 * and requests the partner data again; RecruitPartnerCallback handles that reply.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class RecruitPartnerClickListener implements EmptyLoadingPager.OnRetryListener {

    final RecruitPartnerFragment fragment;

    RecruitPartnerClickListener(RecruitPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick(View v) {
        fragment.loadingController.showLoading();
        fragment.requestPartnerData();
    }
}
