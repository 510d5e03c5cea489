/*
 * Handles WinRecordFragment's empty/error pager. Reload shows the loading view and requests the
 * current page again. The empty-view button opens MainActivity with the index extra
 * "IndianaFragment".
 */
package com.dorbero.yungoutime.fragment;

import android.content.Intent;
import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class WinRecordEmptyListener implements EmptyLoadingPager.OnRetryListener {
    final WinRecordFragment fragment;

    WinRecordEmptyListener(WinRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reload:
                fragment.loadingView.showLoading();
                // page is left unchanged, so this retries whatever page WinRecordCallback set when
                // it rolled back after a failure.
                fragment.loadPage(fragment.page);
                break;
            case R.id.btn_emptyview:
                Intent intent = new Intent(AppContext.getContext(), MainActivity.class);
                intent.putExtra("index", "IndianaFragment");
                fragment.startActivity(intent);
                break;
        }
    }
}
