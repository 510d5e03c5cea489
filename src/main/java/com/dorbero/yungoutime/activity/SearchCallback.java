/*
 * Callback for the hot search request: success parses the JSON with fastjson into SearchModel and
 * passes it to showHotSearch, while any error puts the loading view into its error state.
 */
package com.dorbero.yungoutime.activity;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.SearchModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class SearchCallback extends ResultCallback<String> {
    final SearchActivity activity;

    SearchCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int statusCode, String error) {
        activity.loadingView.showError();
    }

    @Override
    public void onSuccess(String json) {
        SearchModel searchModel = JSON.parseObject(json, SearchModel.class);
        activity.showHotSearch(searchModel);
    }
}
