/*
 * Item click on a hot-search entry: the clicked keyword is saved to history and searched through
 * saveHistoryAndSearch.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.model.SearchModel;

import java.io.IOException;

class HotSearchItemListener implements BaseRecyclerAdapter.ItemClickListener {
    final SearchActivity activity;

    HotSearchItemListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, Object obj, View v) {
        SearchModel.DataBean dataBean = (SearchModel.DataBean) obj;
        // A null item is ignored, and an IOException from saving is only printed, not shown to the
        // user.
        if (dataBean != null) {
            try {
                activity.saveHistoryAndSearch(dataBean.getKeyword().toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
