/*
 * Shows a member's orders as a paged list with pull-to-refresh and scroll-driven loading of
 * further pages. initView reads the member id and builds the empty/loading pager and the list.
 * initListeners must follow it: it attaches the listeners, shows the loading state and requests
 * page 1. Each response reaches handleResult through a callback. handleResult uses loadMode to
 * choose whether to replace or append rows, and whether further scroll loading stays enabled. The
 * page counter and loadMode are shared with the refresh handler and with the scroll, callback,
 * reload and item-click listeners, which all receive this activity.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.MoreOrderAdapter;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.MoreOrderModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;
import android.support.v7.widget.DividerItemDecoration;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.dorbero.yungoutime.widget.EmptyView;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreJoinActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @Bind(R.id.activity_more_join_rv)
    RecyclerView activity_more_join_rv;

    MoreOrderAdapter adapter;
    EmptyLoadingPager loadingLayout;
    private RequestCall call;

    /**
     * The next page number to request; it starts at 1 for the first load and is reset to 1 by a
     * refresh.
     */
    int page = 1;
    String memberId;

    /**
     * Holds the page number that was current before the last refresh reset it to 1.
     */
    int previousPage;

    // 1:mean load more; 0:mean new data   -1:mean ignore
    int loadMode = -1;

    boolean loading = false;
    private RecyclerView.OnScrollListener scrollListener;
    LinearLayoutManager layoutManager;

    /**
     * Null until the first non-null response; after that it is the list the adapter shows and is
     * added to on each page.
     */
    List<MoreOrderModel.DataBean> orderList;

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberId = bundle.getString("member_id");
        }

        // Empty view with its own image and two string resources. It is shown through the pager
        // when the list ends up with zero rows.
        EmptyView emptyView = new EmptyView(AppContext.getContext(), R.mipmap.empty_page_duoqi, R.string.sure_order_text20, R.string.sure_order_text16);
        loadingLayout = new EmptyLoadingPager(AppContext.getContext(), fl_loading, ll_loading, emptyView, new MoreJoinEmptyReloadListener(this));
        layoutManager = new LinearLayoutManager(this);
        activity_more_join_rv.setLayoutManager(layoutManager);
        adapter = new MoreOrderAdapter(this);
        activity_more_join_rv.setAdapter(adapter);
        activity_more_join_rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        activity_more_join_rv.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Sends member_id and the page as a string, for example page 3 gives "page" = "3". Each call
     * replaces call, so onDestroy can only cancel the most recent request.
     */
    void requestPage(int page) {
        Map<String, String> param = new HashMap<>();
        param.put("member_id", memberId);
        param.put("page", String.valueOf(page));

        call = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.manyOrderUrl, param, new MoreJoinCallback(this));
    }


    /**
     * A null model or null data returns early and leaves the list and the loading view untouched.
     */
    void handleResult(MoreOrderModel pageModel) {
        if (pageModel != null) {
            List<MoreOrderModel.DataBean> data = pageModel.getData();
            if (data == null) {
                return;
            }

            // Fewer than 10 rows means the last page: load more stops scroll loading with a toast,
            // and a refresh or the first load (mode -1) stops it too.
            if (data.size() < 10) {
                if (loadMode == 1) {// load more
                    if (data.size() == 0) {
                        // A load-more that returns no rows takes one step back on the page
                        // counter.
                        page--;
                    }
                    // Detaching the scroll listener stops further load-more requests until a later
                    // full page re-attaches it.
                    activity_more_join_rv.removeOnScrollListener(scrollListener);
                    ToastUtil.showToast(AppContext.getContext(), "没有更多数据");
                } else {
                    activity_more_join_rv.removeOnScrollListener(scrollListener);
                }

            } else {
                // The listener is removed before it is added because RecyclerView keeps every
                // registration; adding twice would run it twice per scroll.
                activity_more_join_rv.removeOnScrollListener(scrollListener);
                activity_more_join_rv.addOnScrollListener(scrollListener);

            }

            // Trace: after a refresh (loadMode 0) that returns 10 rows, the old rows are cleared
            // and replaced with those 10. After a load-more (loadMode 1) that returns 6 rows, the
            // 6 are appended, the toast is shown and scroll loading stops.
            if (orderList != null) {
                // 刷新时需要先清除之前的数据
                if (loadMode == 0) {
                    orderList.clear();
                }
                orderList.addAll(data);
            } else {
                orderList = data;
            }

            adapter.setData(orderList);// 添加数据至列表
            // The final row count decides between showing content and the empty view, for example
            // 0 rows shows the empty view.
            loadingLayout.showContentOrEmpty(orderList.size());
            // A new click listener is installed on every response.
            adapter.setOnItemClickListener(new MoreJoinItemClickListener(this));
        }
    }


    /**
     * Depends on initView having created loadingLayout. loadMode is still -1 here, so a short
     * first page stops scroll loading without showing the toast.
     */
    private void initListeners() {
        ll_cancle.setOnClickListener(this);
        srl_refresh.setOnRefreshListener(this);
        scrollListener = new MoreJoinScrollListener(this);
        activity_more_join_rv.addOnScrollListener(scrollListener);
        loadingLayout.showLoading();
        requestPage(page);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_cancle:
                closeActivity(true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_join);
        ButterKnife.bind(this);
        initView();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        // Cancels the latest request before the base class tears the activity down.
        cancelRequest(call);
        super.onDestroy();
    }

    /**
     * Resets to page 1 and sets loadMode to 0, so handleResult clears the old rows before adding
     * the new ones.
     */
    @Override
    public void onRefresh() {
        previousPage = page;
        page = 1;
        loadMode = 0;
        requestPage(page);
    }
}
