/*
 * Shows a member's points records as a paged list with pull-to-refresh and scroll-triggered
 * paging. onCreate binds the views, runs initView to read the member id and build the list and
 * empty/loading pager, then initListeners to attach the listeners and request page 1. Responses
 * come back through a callback to handleResult. handleResult merges each page into dataList
 * according to loadMode and turns scroll paging off once a short page arrives. page, loadMode and
 * the scroll listener are shared state between the refresh handler, handleResult and the listener
 * classes, which all receive this activity.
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
import com.dorbero.yungoutime.adapter.IntegrationAdapter;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.MyIntegrationModel;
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

public class MyIntegrationActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,View.OnClickListener {
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @Bind(R.id.activity_my_integration_rv)
    RecyclerView activity_my_integration_rv;

    IntegrationAdapter adapter;
    EmptyLoadingPager loadingLayout;
    private RequestCall call;
    private RecyclerView.OnScrollListener scrollListener;
    LinearLayoutManager layoutManager;
    /**
     * Null until the first response with data, then the list handed to the adapter and extended
     * page by page.
     */
    private List<MyIntegrationModel.DataBean> dataList;

    /**
     * Page requested next; it starts at 1, and onRefresh puts it back to 1.
     */
    int page = 1;
    /**
     * Set by onRefresh to the page number in use before the reset.
     */
    int previousPage;
    /**
     * -1 for the first load, 0 for a refresh and 1 for load more; handleResult uses it to decide
     * between clearing and appending and whether to show the toast.
     */
    int loadMode = -1;
    boolean loading = false;
    private String memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integration);
        ButterKnife.bind(this);
        // initView must run first, because initListeners uses loadingLayout, which initView
        // creates.
        initView();
        initListeners();
    }

    private void initListeners() {
        ll_cancle.setOnClickListener(this);
        srl_refresh.setOnRefreshListener(this);
        scrollListener = new MyIntegrationScrollListener(this);
        activity_my_integration_rv.addOnScrollListener(scrollListener);
        // The loading state is shown before the first request, while loadMode is still -1.
        loadingLayout.showLoading();
        requestPage(page);
    }

    /**
     * 请求网络的方法，获取我的积分数据
     * @param page
     */
    void requestPage(int page) {
        // Page 2 is sent as "page" = "2" together with member_id. Each call overwrites call, so
        // only the newest request is held for cancellation.
        Map<String, String> param = new HashMap<>();
        param.put("member_id", memberId);
        param.put("page", String.valueOf(page));

        call = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.memberIntegralUrl, param, new MyIntegrationCallback(this));

    }

    /**
     * 网络请求成功后的处理结果
     * @param myIntegrationModel
     */
    void handleResult(MyIntegrationModel myIntegrationModel) {
        // A null model or null data exits without changing the list or the loading view.
        if(myIntegrationModel != null){
            List<MyIntegrationModel.DataBean> data = myIntegrationModel.getData();
            if (data == null) {
                return;
            }
            // A page under 10 rows is taken as the last: load more shows a toast and stops scroll
            // loading, and a refresh or the first load stops it too.
            if (data.size() < 10) {
                if (loadMode == 1) {// load more
                    if (data.size() == 0) {
                        // With no rows on a load-more, the page counter is moved back by one.
                        page--;
                    }
                    activity_my_integration_rv.removeOnScrollListener(scrollListener);
                    ToastUtil.showToast(AppContext.getContext(), "没有更多数据");
                } else {
                    activity_my_integration_rv.removeOnScrollListener(scrollListener);
                }

            } else {
                // Remove, then add, so exactly one copy of the listener is attached after a full
                // page; RecyclerView would otherwise keep a duplicate.
                activity_my_integration_rv.removeOnScrollListener(scrollListener);
                activity_my_integration_rv.addOnScrollListener(scrollListener);

            }

            // Trace: a refresh returning 10 rows clears the list, then adds the 10 and keeps
            // paging on. A load-more returning 4 rows appends them, shows the toast and turns
            // paging off.
            if (dataList != null) {
                // 刷新时需要先清除之前的数据
                if (loadMode == 0) {
                    dataList.clear();
                }
                dataList.addAll(data);
            } else {
                dataList = data;
            }

            adapter.setData(dataList);// 添加数据至列表
            // With a total of 0 rows the empty view is shown; otherwise the content is shown.
            loadingLayout.showContentOrEmpty(dataList.size());

        }
    }

    /**
     * 初始化获取参数，并 设置loadingLayout 样式，设置展示样式，LinearLayoutManager
     */
    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberId =  bundle.getString("member_id");
        }

        // The empty view pairs the points image with two string resources. It is passed to the
        // loading pager along with a reload listener for this activity.
        EmptyView emptyView = new EmptyView(AppContext.getContext(), R.mipmap.empty_page_integral, R.string.sure_order_text21, R.string.sure_order_text22);
        loadingLayout = new EmptyLoadingPager(AppContext.getContext(), fl_loading, ll_loading, emptyView, new MyIntegrationEmptyReloadListener(this));
        layoutManager = new LinearLayoutManager(this);
        activity_my_integration_rv.setLayoutManager(layoutManager);
        adapter = new IntegrationAdapter(this);
        activity_my_integration_rv.setAdapter(adapter);
        activity_my_integration_rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        activity_my_integration_rv.setItemAnimator(new DefaultItemAnimator());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_cancle:
                closeActivity(true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The newest request is cancelled before the base class's own teardown runs.
        cancelRequest(call);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Moves back to page 1 and sets refresh mode, so the next handleResult replaces the rows
        // instead of appending to them.
        previousPage = page;
        page = 1;
        loadMode = 0;
        requestPage(page);
    }
}
