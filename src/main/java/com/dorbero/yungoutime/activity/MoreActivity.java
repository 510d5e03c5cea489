/*
 * Shows a five-column grid of banner items fetched from one server endpoint. onCreate binds the
 * views, then setupLoading wires the back button and creates a loading pager that shows content at
 * once. initView then builds the grid and adapter and fires a single POST request. Its callback
 * and the item-click and retry listeners all receive this activity. The request handle is kept so
 * onDestroy can cancel a request that is still running.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.IndianaBannerAdapter;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.widget.LoadingPager;
import com.zhy.http.okhttp.request.RequestCall;

public class MoreActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;// 返回按钮
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;// 加载动画最外面父控件
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;// 加载动画的父控件
    @Bind(R.id.more_rv)
    RecyclerView more_rv;
    LoadingPager initLoading;
    private RequestCall call;

    IndianaBannerAdapter adapter;

    /**
     * 初始化控件
     */
    private void initView() {
        // Five items per row: with 12 items, the grid shows rows of 5, 5 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);// 自定义列表，一行五列展示
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);// 设置RecyclerView 方向
        more_rv.setLayoutManager(layoutManager);
        // The adapter's click listener is set after the adapter is attached, and the request is
        // only sent once both are in place.
        adapter = new IndianaBannerAdapter(this, 2);// 列表适配器
        more_rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MoreBannerClickListener(this));

        requestData();// 请求网络
    }


    /**
     * 初始化加载控件，与点击事件
     */
    private void setupLoading() {
        // Runs before initView, so the back listener and initLoading already exist when the
        // request is sent.
        ll_cancle.setOnClickListener(this);
        initLoading = new LoadingPager(this, fl_loading, ll_loading, new MoreRetryListener(this));
        // Content is shown right away, so no loading state is displayed while the first request
        // runs.
        initLoading.showContent();
    }

    /**
     * 请求网络
     */

    private void requestData() {
        // Sends no parameters. The returned handle replaces any earlier one, so only the latest
        // request can be cancelled.
        call = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.otherDataUrlAlt, null, new MoreBannerCallback(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_cancle:// 点击返回按钮，关闭此界面
                closeActivity(true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);

        setupLoading();
        initView();
    }


    /**
     * call stays null if requestData never ran, hence the check before cancelling.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (call != null) {
            cancelRequest(call);
        }
    }


}
