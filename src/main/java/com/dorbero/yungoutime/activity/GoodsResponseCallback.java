/*
 * Result callback for OneHundredActivity's goods list request: both outcomes clear isLoading and
 * stop the refresh spinner, and a failure also undoes the page change made before the request.
 */
package com.dorbero.yungoutime.activity;

import com.dorbero.yungoutime.model.GoodsListModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;

class GoodsResponseCallback extends ResultCallback<GoodsListModel> {
    final OneHundredActivity activity;

    GoodsResponseCallback(OneHundredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int statusCode, String error) {
        activity.isLoading = false; // 解锁，可以下次刷新
        // loadMode 1 is load-more, which incremented page, so it is decremented back; loadMode 0
        // is a refresh, which restores previousPage. For example, a failed load-more of page 3
        // returns page to 2.
        if (activity.loadMode == 1) { // 加载更多失败，page恢复
            activity.page--;
        } else if (activity.loadMode == 0) { // 重新刷新失败，page恢复
            activity.page = activity.previousPage;
        }

        // 如果加载更多或者刷新 失败，都取消刷新的效果
        activity.srl_refresh.setRefreshing(false);
        activity.loadingHelper.showError();
        ToastUtil.showToast(AppContext.getContext(), error);
    }

    @Override
    public void onSuccess(GoodsListModel listModel) {
        activity.isLoading = false; // 解锁，可以下次刷新
        activity.srl_refresh.setRefreshing(false); // 刷新进度条消失
        activity.handleGoodsList(listModel); // 成功后数据处理
    }
}
