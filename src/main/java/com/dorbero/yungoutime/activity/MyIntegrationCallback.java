/*
 * Ends one page request of MyIntegrationActivity's paged list and clears the loading flag and the
 * refresh spinner on both paths. Success parses the response into MyIntegrationModel for
 * handleResult. Failure rolls back the page counter.
 */
package com.dorbero.yungoutime.activity;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.model.MyIntegrationModel;
import com.dorbero.yungoutime.net.callback.ResultCallback;

class MyIntegrationCallback extends ResultCallback<String> {
    final MyIntegrationActivity activity;

    MyIntegrationCallback(MyIntegrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int key, String message) {
        //标识当前非加载状态
        activity.loading = false;
        //判断当前的行为类型，如果为加载更多，则页码自减以便下次重新加载
        if ((activity.loadMode) == 1) {
            // Example: a load-more from page 2 to 3 that fails leaves page at 2, so the next
            // scroll to the bottom asks for page 3 again.
            activity.page--;
        } else if (((activity.loadMode)) == 0) {//下拉刷新失败，将页码重置到请求前页码
            activity.page = activity.previousPage;
        }

        // The error view is shown for both modes, including a failed load-more on a list that
        // already has rows.
        activity.srl_refresh.setRefreshing(false);
        activity.loadingLayout.showError();
    }

    @Override
    public void onSuccess(String request) {
        //标识当前非加载状态
        activity.loading = false;
        activity.srl_refresh.setRefreshing(false);

        MyIntegrationModel moreOrderModel = JSON.parseObject(request, MyIntegrationModel.class);
        activity.handleResult(moreOrderModel);
    }
}
