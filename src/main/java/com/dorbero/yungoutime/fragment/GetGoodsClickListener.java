/*
 * Routes the two buttons of the goods-pickup screen's empty/error pager to GetGoodsFragment. The
 * empty-view button opens the address-editing screen for the fragment's member, and the reload
 * button re-runs the fragment's refresh.
 */
package com.dorbero.yungoutime.fragment;

import android.os.Bundle;
import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.FixAddressActivity;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;

/**
 * 页面显示错误时,重新点击加载
 */
class GetGoodsClickListener implements EmptyLoadingPager.OnRetryListener {
    final GetGoodsFragment fragment;

    GetGoodsClickListener(GetGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick(View v) {
        switch (v.getId()) {
            // Empty state: opens FixAddressActivity with a bundle holding the fragment's memberId
            // and both state keys set to 1; any other view id falls to default and does nothing.
            case R.id.btn_emptyview:
                Bundle b = new Bundle();
                b.putInt("state", 1);
                b.putInt("state2", 1);
                b.putString("member_id", fragment.memberId);
                fragment.openActivity(FixAddressActivity.class, b, false, true);
                break;
            case R.id.btn_reload:
                fragment.onRefresh();
                break;
            default:
                break;
        }
    }
}
