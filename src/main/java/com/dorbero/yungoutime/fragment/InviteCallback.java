/*
 * Parses the invite response with fastjson into a CommonModel and passes it to
 * InviteFragment.showInviteInfo. A failed request shows the fragment's error page through
 * loadingHelper.
 */
package com.dorbero.yungoutime.fragment;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.CommonModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class InviteCallback extends ResultCallback<String> {
    final InviteFragment fragment;

    InviteCallback(InviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int status, String msg) {
        fragment.loadingHelper.showError();
    }

    @Override
    public void onSuccess(String response) {
        CommonModel inviteModel = JSON.parseObject(response, CommonModel.class);
        fragment.showInviteInfo(inviteModel);
    }
}
