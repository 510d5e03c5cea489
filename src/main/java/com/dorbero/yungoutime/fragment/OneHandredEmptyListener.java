/*
 * Handles both buttons of the OneHandredFragment loading pager. Reload repeats the last goods
 * query, and the empty-view button opens MainActivity with an "index" extra.
 */
package com.dorbero.yungoutime.fragment;

import android.content.Intent;
import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class OneHandredEmptyListener implements EmptyLoadingPager.OnRetryListener {
    final OneHandredFragment fragment;

    OneHandredEmptyListener(OneHandredFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick(View v) {
        // Clicks from any other view id are ignored.
        switch (v.getId()) {
            case R.id.btn_reload:
                //重试
                fragment.loadingHelper.showLoading();
                // Reuses the fragment's current orderby, sort, id and keyword fields, so the retry
                // repeats the same filtered query at the current page.
                fragment.requestGoods(fragment.orderby, fragment.sort, fragment.id, fragment.keyword);
                break;
            case R.id.btn_emptyview:
                Intent intent = new Intent(AppContext.getContext(), MainActivity.class);
                intent.putExtra("index", "IndianaFragment");
                fragment.startActivity(intent);
                break;
        }
    }
}
