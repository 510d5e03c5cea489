/*
 * Receives the partner data reply for RecruitPartnerFragment. A failure shows the error view and a
 * toast of the message. A success marks dataLoaded, switches the loading controller to content and
 * then binds the data.
 */
package com.dorbero.yungoutime.fragment;

import com.dorbero.yungoutime.model.RecruitPartnerDataBean;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class RecruitPartnerCallback extends ResultCallback<RecruitPartnerDataBean> {

    final RecruitPartnerFragment fragment;

    RecruitPartnerCallback(RecruitPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        fragment.loadingController.showError();
        ToastUtil.showToast(AppContext.getContext(), errorMsg);
    }

    @Override
    public void onSuccess(RecruitPartnerDataBean dataBean) {
        fragment.dataLoaded = true;
        // Content is shown before bindData, so the views it fills are already on screen.
        fragment.loadingController.showContentOrEmpty(1);
        fragment.bindData(dataBean);
    }
}
