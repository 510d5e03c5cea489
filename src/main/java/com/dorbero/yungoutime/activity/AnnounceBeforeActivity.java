/*
 * Lists past draw results in a paged RecyclerView with pull-to-refresh, optionally narrowed to one
 * goods ID taken from the extras. loadProducts posts the current page, and AnnounceCallback
 * returns the result to onProductsLoaded. onProductsLoaded merges it into products and decides
 * whether the scroll listener stays attached. Tapping an item opens the goods detail screen for
 * that issue.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.AnnounceBeforeAdapter;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.AnnounceBeforeModel;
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

/**
 * <p/>
 * 往期揭晓明细列表
 */
public class AnnounceBeforeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseRecyclerAdapter.ItemClickListener {

    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;

    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @Bind(R.id.rv_product)
    RecyclerView rv_product;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;

    AnnounceBeforeAdapter adapter;
    EmptyLoadingPager loadingController;
    LinearLayoutManager layoutManager;
    /**
     * Shared paging cursor: loadProducts reads it, onRefresh resets it to 1, and an empty append
     * page steps it back by one.
     */
    int page = 1;
    int previousPage;
    private RequestCall request;
    private RecyclerView.OnScrollListener scrollListener;
    private List<AnnounceBeforeModel.DataBean> products;
    /**
     * 0 means reload from page 1 and replace, 1 means append the next page. On a short page the
     * initial -1 is handled like 0.
     */
    int loadMode = -1;
    boolean isLoading = false;
    private String goodsId;
    private String jumpPage;

    /**
     * goodsId stays null when the extras lack it, and loadProducts then sends no goods_id. Items
     * are stacked vertically with a divider between rows.
     */
    private void initView() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            goodsId = bundle.getString("id");
            jumpPage = bundle.getString("jumpBeforePage");
        }
        EmptyView emptyView = new EmptyView(AppContext.getContext());
        loadingController = new EmptyLoadingPager(AppContext.getContext(), fl_loading, ll_loading, emptyView, new AnnounceRetryListener(this));
        layoutManager = new LinearLayoutManager(AppContext.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_product.setLayoutManager(layoutManager);
        rv_product.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new AnnounceBeforeAdapter();
        rv_product.setAdapter(adapter);
    }

    /**
     * A null result changes nothing. A page shorter than 10 entries ends paging by removing the
     * scroll listener, while a full page removes and re-adds it so exactly one copy stays
     * registered. With loadMode 0 the held list is cleared first, otherwise new entries are
     * appended: 10 held plus a 3-entry append gives 13.
     */
    void onProductsLoaded(AnnounceBeforeModel result) {
        if (result != null) {
            List<AnnounceBeforeModel.DataBean> models = result.getData();
            if (models.size() < 10) {
                if (loadMode == 1) {
                    if (models.size() == 0) {
                        // An empty append page returns page to the last page that had data.
                        --page;
                    }
                    rv_product.removeOnScrollListener(scrollListener);
                    ToastUtil.showToast(AppContext.getContext(),"没有更多数据");
                } else {
                    rv_product.removeOnScrollListener(scrollListener);
                }
            } else {
                rv_product.removeOnScrollListener(scrollListener);
                rv_product.addOnScrollListener(scrollListener);
            }
            if (products != null) {
                if (loadMode == 0) {
                    products.clear();
                }
                products.addAll(models);
            } else {
                // The first response's list becomes the backing list, and later pages are added
                // into it.
                products = models;
            }
            adapter.setData(products);
            loadingController.showContentOrEmpty(products.size());// 是否显示空页面
        }
    }

    /**
     * Runs after initView, whose adapter and loading controller it needs, and starts the first
     * load behind the loading view.
     */
    private void initListeners() {
        ll_cancle.setOnClickListener(this);
        srl_refresh.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
        scrollListener = new AnnounceScrollListener(this);
        rv_product.addOnScrollListener(scrollListener);
        loadingController.showLoading();
        loadProducts();
    }

    /**
     * Reads the page field instead of taking a parameter, and keeps the request so onDestroy can
     * cancel it.
     */
    final void loadProducts() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(goodsId)) {
            params.put("goods_id", goodsId);
        }
        request = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.toPhaseOutUrl, params, new AnnounceCallback(this));
    }

    @Override
    public void onItemClick(int position, Object itemData, View itemView) {
        // Ignores taps on a null item or on anything that is not a result entry.
        if (itemData == null || (!(itemData instanceof AnnounceBeforeModel.DataBean))) {
            return;
        }

        AnnounceBeforeModel.DataBean model = (AnnounceBeforeModel.DataBean) itemData;
        if (model != null) {
            Bundle bundle = new Bundle();
            String product_id = model.getId();
            String product_gid = model.getGoods_id();
            // The entry's own ID goes out as issue_id and its goods ID goes out as id.
            bundle.putString("issue_id", product_id);
            bundle.putString("id", product_gid);
            //区别这个页面是从 往期揭晓明细页面点进去的
            bundle.putString("jumpBeforePage", "AnnounceBeforeActivity");
            openActivity(GoodsDetailActivity.class, bundle, false, true);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cancle:
                closeActivity(true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcebefore);
        ButterKnife.bind(this);
        initView();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        // Cancels the last stored request and empties products before teardown.
        cancelRequest(request);
        if (products != null) {
            products.clear();
        }
        products = null;
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        previousPage = page;
        page = 1;
        loadMode = 0;
        loadProducts();
    }


}
