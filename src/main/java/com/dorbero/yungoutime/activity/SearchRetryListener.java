/*
 * Reload handler for the search screen's loading pager; a reload click sends the hot search
 * request again through requestHotSearch.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.LoadingPager;

class SearchRetryListener implements LoadingPager.OnReloadListener {
    final SearchActivity activity;

    SearchRetryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReloadClick(View v) {
        activity.requestHotSearch();
    }
}
