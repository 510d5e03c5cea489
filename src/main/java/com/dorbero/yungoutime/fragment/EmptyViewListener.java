/*
 * Handles the two buttons of TransAlipayFragment's empty/error pager. Reload retries
 * loadAlipayInfo, and the empty-view button opens AddAlipayActivity with state 0.
 */
package com.dorbero.yungoutime.fragment;

import android.content.Intent;
import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.AddAlipayActivity;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class EmptyViewListener implements EmptyLoadingPager.OnRetryListener {
    final TransAlipayFragment fragment;

    EmptyViewListener(TransAlipayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick(View v) {
        // Any other clicked id falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.btn_reload:
                fragment.loadAlipayInfo();
                break;
            case R.id.btn_emptyview:
                Intent intent = new Intent(AppContext.getContext(), AddAlipayActivity.class);
                intent.putExtra("state", 0);
                fragment.startActivity(intent);
                break;
        }
    }
}
