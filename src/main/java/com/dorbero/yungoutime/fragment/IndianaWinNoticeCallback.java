/*
 * Receives the winning records for IndianaFragment. On success it sets winnerLoaded, lets the
 * fragment check whether every part is loaded, and binds the notice into winningVoiceView through
 * winNoticeBinder; on failure it resets the loading state.
 */
package com.dorbero.yungoutime.fragment;

import com.dorbero.yungoutime.model.IndianaWinNoticeModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

/**
 *获取中奖记录
 */
class IndianaWinNoticeCallback extends ResultCallback<IndianaWinNoticeModel> {
    final IndianaFragment fragment;

    IndianaWinNoticeCallback(IndianaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int status, String msg) {
        fragment.resetLoading();
    }

    @Override
    public void onSuccess(IndianaWinNoticeModel notice) {
        fragment.winnerLoaded = true;
        fragment.finishIfLoaded();
        fragment.winNoticeBinder.bindWinNotice(fragment.getContext(), notice, fragment.winningVoiceView);
    }
}
