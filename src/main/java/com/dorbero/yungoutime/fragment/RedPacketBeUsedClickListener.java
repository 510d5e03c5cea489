/*
 * Handles clicks on RedPacketBeUsedFragment's empty/error pager according to the clicked view's
 * id. Reload shows the loading view and refreshes from the start. The empty-view button starts
 * MainActivity with the "index" extra. Ids other than these two are ignored.
 */
package com.dorbero.yungoutime.fragment;

import android.content.Intent;
import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.dorbero.yungoutime.utils.AppContext;

class RedPacketBeUsedClickListener implements EmptyLoadingPager.OnRetryListener {

    final RedPacketBeUsedFragment fragment;

    RedPacketBeUsedClickListener(RedPacketBeUsedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reload:
                // 重新加载
                fragment.loadingHelper.showLoading();
                // The list is loaded anew from page 1; the error may have followed a loaded page.
                fragment.onRefresh();
                break;
            case R.id.btn_emptyview:
                // 空布局
                Intent intent = new Intent(
                        AppContext.getContext(),
                        MainActivity.class);
                // This extra key and value match those used by the other red packet, share order
                // and cart empty-view handlers.
                intent.putExtra("index", "IndianaFragment");
                fragment.startActivity(intent);
                break;
        }
    }
}
