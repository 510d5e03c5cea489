/*
 * Receives the member-info response for the mine screen. On success it stops the refresh spinner,
 * stores the data and shows it. On failure it stops the spinner, switches the pager to its error
 * view and toasts the server message.
 */
package com.dorbero.yungoutime.fragment;

import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.model.MemberInfoDataBean;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class MineMemberInfoCallback extends ResultCallback<MemberInfoDataBean> {
    final MineFragment fragment;

    MineMemberInfoCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MemberInfoDataBean response) {
        // Passes a fixed count of 1 rather than a size taken from the response.
        fragment.loadingHelper.showContentOrEmpty(1);
        fragment.isLoading = true;
        fragment.srl_refresh.setRefreshing(false);
        //加载用户信息
        fragment.memberInfo = response;
        fragment.showMemberInfo(response);
    }

    @Override
    public void onError(int status, String desc) {
        fragment.srl_refresh.setRefreshing(false);
        //注入加载失败视图
        fragment.loadingHelper.showError();
        ToastUtil.showToast(AppContext.getContext(), desc);
    }
}
