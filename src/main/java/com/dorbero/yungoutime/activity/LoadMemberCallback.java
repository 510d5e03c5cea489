/*
 * Callback for the member info request: the JSON is parsed with fastjson into PersonInfoModel and
 * its data handed to showMemberInfo, while any error switches the loading pager to its error
 * state.
 */
package com.dorbero.yungoutime.activity;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.PersonInfoModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class LoadMemberCallback extends ResultCallback<String> {
    final PersonSetCenterActivity activity;

    LoadMemberCallback(PersonSetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int statusCode, String error) {
        activity.loadingHelper.showError();
    }

    @Override
    public void onSuccess(String json) {
        PersonInfoModel personInfoModel = JSON.parseObject(json, PersonInfoModel.class);
        activity.showMemberInfo(personInfoModel.getData());
    }
}
