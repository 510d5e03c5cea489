/*
 * Receives ShareSDK share results for InviteFragment: a failed or cancelled share shows a toast,
 * while a completed share does nothing.
 */
package com.dorbero.yungoutime.fragment;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

import java.util.HashMap;

/**
 * 分享
 */
class InviteShareListener implements PlatformActionListener {
    final InviteFragment fragment;

    InviteShareListener(InviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    /**
     * The platform, action code and throwable are not inspected, so every failure shows the same
     * toast.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtil.showToast(AppContext.getContext(), "");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtil.showToast(AppContext.getContext(), "");
    }
}
