/*
 * Retry handler for the goods list pager in OneHundredActivity; the clicked view's id picks the
 * action.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class EmptyRetryListener implements EmptyLoadingPager.OnRetryListener {
    final OneHundredActivity activity;

    EmptyRetryListener(OneHundredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetryClick(View v) {
        switch (v.getId()) {
            // The empty-state button opens MainActivity with index "IndianaFragment" so the home
            // fragment is shown.
            case R.id.btn_emptyview: // 空布局点击事件
                Intent intent = new Intent(AppContext.getContext(), MainActivity.class);
                intent.putExtra("index", "IndianaFragment"); // 去往首页fragment
                activity.startActivity(intent);
                break;

            // The reload button shows the loading state and repeats the request with the
            // activity's current ordering, sort, category and keyword.
            case R.id.btn_reload: // 加载异常点击事件
                activity.loadingHelper.showLoading();
                activity.loadGoods(activity.orderby,activity.sort,activity.categoryId,activity.keyword);
                break;
        }
    }
}
