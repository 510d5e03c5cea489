/*
 * Retry handler for the red packet list pager; the clicked view's id picks the action.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class RedPacketEmptyRetryListener implements EmptyLoadingPager.OnRetryListener {
    final SeleteRedPacketActicity activity;

    RedPacketEmptyRetryListener(SeleteRedPacketActicity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetryClick(View v) {
        switch (v.getId()) {
            // The empty-state button opens MainActivity on the home fragment through index
            // "IndianaFragment".
            case R.id.btn_emptyview: // 空布局点击事件
                Intent intent = new Intent(AppContext.getContext(), MainActivity.class);
                intent.putExtra("index", "IndianaFragment"); // 去往首页fragment
                activity.startActivity(intent);
                break;

            // The reload button shows loading and requests the page number left by the last
            // request, with no change to it.
            case R.id.btn_reload: // 加载异常点击事件
                activity.loadingHelper.showLoading();
                activity.loadPage(activity.page);
                break;
        }
    }
}
