/*
 * Click on a search history entry: opens OneHundredActivity with a bundle holding the keyword as
 * both "keyword" and "name", and "SearchActivity" as jumpBeforePage.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.view.View;

import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;

class SearchKeywordClickListener implements BaseRecyclerAdapter.ItemClickListener {
    final SearchActivity activity;

    SearchKeywordClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, Object obj, View v) {
        Bundle bundle = new Bundle();
        // The position indexes historyKeywords directly; the obj argument is not read.
        bundle.putString("keyword", activity.historyKeywords.get(position).toString());
        bundle.putString("name",activity.historyKeywords.get(position).toString());
        bundle.putString("jumpBeforePage", "SearchActivity");
        activity.openActivity(OneHundredActivity.class, bundle, false, true);
    }
}
