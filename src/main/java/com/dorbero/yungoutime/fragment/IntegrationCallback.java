/*
 * Parses the points response for IntegrationComeFragment with fastjson into a MyIntegrationModel
 * and passes the result to showData. A failed request shows the fragment's error page through
 * loadingHelper instead.
 */
package com.dorbero.yungoutime.fragment;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.MyIntegrationModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class IntegrationCallback extends ResultCallback<String> {
    final IntegrationComeFragment fragment;

    IntegrationCallback(IntegrationComeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int status, String msg) {
        fragment.loadingHelper.showError();
    }

    @Override
    public void onSuccess(String response) {
        MyIntegrationModel myIntegrationModel = JSON.parseObject(response, MyIntegrationModel.class);
        fragment.showData(myIntegrationModel);
    }
}
