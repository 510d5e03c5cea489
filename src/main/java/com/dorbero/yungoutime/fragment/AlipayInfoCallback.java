/*
 * Handles the Alipay-account info request for TransAlipayFragment. The raw string response is
 * parsed with fastjson into AlipayInfoModel and passed to showAlipayInfo. A failure shows the
 * empty state and hides the cancel button.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.AlipayInfoModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class AlipayInfoCallback extends ResultCallback<String> {
    final TransAlipayFragment fragment;

    AlipayInfoCallback(TransAlipayFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        fragment.loadingView.showContentOrEmpty(0);
        fragment.cancle_btn.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String response) {
        AlipayInfoModel result = JSON.parseObject(response, AlipayInfoModel.class);
        fragment.showAlipayInfo(result);
    }
}
