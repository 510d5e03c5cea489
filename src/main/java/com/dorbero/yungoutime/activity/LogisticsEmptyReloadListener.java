/*
 * Handles the two buttons of LogisticsActivity's empty/error pager by view id. The empty-view
 * button opens MainActivity with an index extra. The reload button shows loading again and repeats
 * the logistics request.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class LogisticsEmptyReloadListener implements EmptyLoadingPager.OnRetryListener {
    final LogisticsActivity activity;

    LogisticsEmptyReloadListener(LogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetryClick(View view) {
        // Any other view id matches neither case and does nothing.
        switch (view.getId()) {
            case R.id.btn_emptyview:
                Intent intent = new Intent(AppContext.getContext(), MainActivity.class);
                //标识 点击空白区域夺宝栏
                intent.putExtra("index", "IndianaFragment");
                activity.startActivity(intent);
                break;
            case R.id.btn_reload:
                // Loading is shown first so the error view is hidden while loadLogistics runs;
                // LogisticsCallback shows the error view again if the request fails.
                activity.loadingController.showLoading();
                activity.loadLogistics();
                break;
        }
    }
}
