/*
 * Click handler that wipes the search history in order: clears the in-memory keyword list,
 * refreshes its adapter, then overwrites the saved "historySearch" preference with an empty
 * string.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.PrefsHelper;

class ClearHistoryListener implements View.OnClickListener {
    final SearchActivity activity;

    ClearHistoryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With an empty list the click does nothing, so there is no adapter refresh or preference
        // write.
        if (activity.historyKeywords.size() != 0) {

            // 1. 清空数据集合
            activity.historyKeywords.clear();
            // 2.刷新适配器
            activity.historySearchAdapter.notifyDataSetChanged();
            // 3.删除本地保存的历史搜索关键字数据
            PrefsHelper.putString(AppContext.getContext(),"historySearch","");
        }
    }
}
