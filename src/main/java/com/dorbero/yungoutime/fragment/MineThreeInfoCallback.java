/*
 * Passes a successful three-info response to MineFragment for display. On error it only toasts the
 * message and leaves the loading views and refresh state untouched.
 */
package com.dorbero.yungoutime.fragment;

import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.model.ThreeInfoModel;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class MineThreeInfoCallback extends ResultCallback<ThreeInfoModel> {
    final MineFragment fragment;

    MineThreeInfoCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ThreeInfoModel response) {
        fragment.showThreeUrls(response);
    }

    @Override
    public void onError(int status, String desc) {
        ToastUtil.showToast(AppContext.getContext(), desc);
    }
}
