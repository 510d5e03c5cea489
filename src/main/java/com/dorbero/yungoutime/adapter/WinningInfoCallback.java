/*
 * Receives the winning-info reply for one latest-draw item and updates that item's fetch state.
 */
package com.dorbero.yungoutime.adapter;

import com.dorbero.yungoutime.model.GetWinningInfoDataBean;
import com.dorbero.yungoutime.model.LastAnnounceModel2;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class WinningInfoCallback extends ResultCallback<GetWinningInfoDataBean> {
    final LastAnnounceAdapter adapter;
    final LastAnnounceModel2.DataBean bean;

    WinningInfoCallback(LastAnnounceAdapter adapter, LastAnnounceModel2.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onError(int code, String msg) {
        // State 3 passes the adapter's request guard, so a later bind or countdown finish asks
        // again.
        bean.setGetWinInfoState(3);
    }

    @Override
    public void onSuccess(GetWinningInfoDataBean getWinningInfoDataBean) {
        // State and status are set, and the result copied, before the refresh so the rebind shows
        // the winner and sends no new request.
        bean.setGetWinInfoState(2);  //ok
        bean.setStatus("2");
        adapter.fillWinningInfo(getWinningInfoDataBean, bean);
        adapter.notifyDataSetChanged();
    }
}
