package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class MoreJoinEmptyReloadListener implements EmptyLoadingPager.OnRetryListener {
    final MoreJoinActivity activity;

    MoreJoinEmptyReloadListener(MoreJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetryClick(View view) {
        // The empty-view button leaves for the main screen; the reload button asks again for the
        // current page.
        switch (view.getId()) {
            case R.id.btn_emptyview:
                Intent intent = new Intent(AppContext.getContext(), MainActivity.class);
                //标识 点击空白区域夺宝栏
                intent.putExtra("index", "IndianaFragment");
                activity.startActivity(intent);
                break;
            case R.id.btn_reload:
                activity.loadingLayout.showLoading();
                // The error view shows only while a load started by showLoading is pending: after
                // a failed first load, so page is still 1 here.
                activity.requestPage(activity.page);
                break;
        }
    }
}
