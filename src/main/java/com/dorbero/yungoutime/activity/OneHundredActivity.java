/*
 * Shows a two-column grid of goods fetched page by page from ApiUrls.goodsListUrl, filtered by the
 * name, id, keyword, orderby and sort extras of the launching intent. initViews reads those extras
 * and builds the grid, loading pager and adapter. setListeners then wires the views and posts the
 * first request. handleGoodsList merges each page into goodsList according to loadMode, and
 * attaches or detaches the load-more scroll listener depending on the page size. A swipe refresh
 * restarts at page 1 in replace mode, while the cart badge follows the shared Config.memberId and
 * Config.cartCount.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.adapter.IndianaProductAdapter;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.GoodsListModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.dorbero.yungoutime.widget.EmptyView;
import com.dorbero.yungoutime.widget.GridDividerDecoration;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OneHundredActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        BaseRecyclerAdapter.ItemClickListener{

    @Bind(R.id.rv_product)
    RecyclerView rv_product;
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.tv_middle)
    TextView tv_middle;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @Bind(R.id.tv_cart_count)
    TextView tv_cart_count;
    @Bind(R.id.fl_go_cart)
    FrameLayout fl_go_cart;
    /**
     * Page number sent with the next request; it starts at 1, and onRefresh sets it back to 1.
     */
    int page = 1;
    String keyword = null;
    String orderby = null;
    String sort = null;
    private String title = null;
    String categoryId = null;
    GridLayoutManager gridLayoutManager;
    IndianaProductAdapter productAdapter;
    /**
     * At 0 the next page replaces the list, and any other value appends to it. Only 1 triggers the
     * no-more toast and the page step-back in handleGoodsList.
     */
    int loadMode = -1;
    private FrameLayout loadingFrame;
    private LinearLayout loadingLayout;
    EmptyLoadingPager loadingHelper;
    /**
     * Page number that was in effect just before the last refresh reset it to 1.
     */
    int previousPage;
    private String jumpBeforePage;
    private RecyclerView.OnScrollListener loadMoreListener;
    /**
     * Goods shown by the adapter. It stays null until the first page arrives, and that page's list
     * object then becomes this list.
     */
    private List<GoodsListModel.DataBean> goodsList;

    boolean isLoading = false;

    /**
     * The most recent request. Each loadGoods call replaces it, so onDestroy cancels only the
     * latest one.
     */
    private RequestCall request;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onehundred);
        ButterKnife.bind(this);
        initViews();
        setListeners();

    }


    /**
     * The badge is visible only when Config.memberId is non-empty and Config.cartCount is above 0.
     * At 0 the text is still set but hidden.
     */
    private void updateCartCount() {
        if (!TextUtils.isEmpty(Config.memberId)) {
            if (Config.cartCount > 0) {
                tv_cart_count.setVisibility(View.VISIBLE);
            } else {
                tv_cart_count.setVisibility(View.INVISIBLE);
            }
            tv_cart_count.setText(String.valueOf(Config.cartCount));
        } else {
            tv_cart_count.setVisibility(View.INVISIBLE);
        }
    }

    void handleGoodsList(GoodsListModel list) {
        // A null model skips every step, leaving the list, adapter and scroll listener unchanged.
        if (list != null) {
            // A page under 10 items detaches loadMoreListener. A full page removes it and then
            // adds it again, which keeps exactly one registration however many full pages arrive.
            List<GoodsListModel.DataBean> newList = list.getData();
            //不足一页（10条）时不再加载更多
            if (newList.size() < 10) {
                // Example: a load-more page of 4 items detaches the listener and shows the toast.
                // A load-more page of 0 items also decrements page, so it again names the last
                // page that returned data.
                if (loadMode == 1) {
                    if (newList.size() == 0) {
                        --page;
                    }
                    //移除加载更多监听
                    rv_product.removeOnScrollListener(loadMoreListener);
                    ToastUtil.showToast(AppContext.getContext(), "没有更多数据");
                } else {
                    rv_product.removeOnScrollListener(loadMoreListener);
                }
            } else {
                //移除加载更多监听
                rv_product.removeOnScrollListener(loadMoreListener);
                //添加加载更多的监听
                rv_product.addOnScrollListener(loadMoreListener);
            }
            if (goodsList != null) {
                // Example: after pages of 10 and 4 the list holds 14 items. A refresh that returns
                // 10 clears it first, leaving 10.
                if (loadMode == 0) {
                    goodsList.clear();
                }
                goodsList.addAll(newList);
            } else {
                goodsList = newList;
            }
            productAdapter.setData(goodsList);
            loadingHelper.showContentOrEmpty(goodsList.size());

        }
    }
    /**
     * 加载数据
     */
    void loadGoods(String orderby, String sort, String wherepid, String keyword) {

        // page is always sent, but the other parameters are added only when non-null and
        // non-empty. The category id from the intent goes out as wherepid.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));

        if (!TextUtils.isEmpty(orderby)) params.put("orderby", orderby);
        if (!TextUtils.isEmpty(sort)) params.put("sort", sort);
        if (!TextUtils.isEmpty(wherepid)) params.put("wherepid", wherepid);
        if (!TextUtils.isEmpty(keyword)) params.put("keyword", keyword);


        request = HttpHelper.getInstance(AppContext.getContext()).post(
                ApiUrls.goodsListUrl, params, new GoodsResponseCallback(this));
    }



    private void initViews() {
        Bundle arguments = getIntent().getExtras();
        // Without extras every filter stays null and tv_middle keeps the text from the layout.
        if (null != arguments) {
            title = arguments.getString("name");
            categoryId = arguments.getString("id");
            keyword = arguments.getString("keyword");
            orderby = arguments.getString("orderby");
            sort = arguments.getString("sort");
            jumpBeforePage = arguments.getString("jumpBeforePage");
        }
        if (!TextUtils.isEmpty(title)) {
            tv_middle.setText(title);
        }

        updateCartCount();


        EmptyView emptyView = new EmptyView(AppContext.getContext());
        loadingFrame = findViewById(R.id.fl_loading);
        loadingLayout = findViewById(R.id.ll_loading);

        loadingHelper = new EmptyLoadingPager(AppContext.getContext(), loadingFrame,
                loadingLayout, emptyView, new EmptyRetryListener(this));

        gridLayoutManager = new GridLayoutManager(AppContext.getContext(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rv_product.setLayoutManager(gridLayoutManager);
        rv_product.addItemDecoration(new GridDividerDecoration(this));

        productAdapter = new IndianaProductAdapter(this, tv_cart_count, 0);
        rv_product.setAdapter(productAdapter);
    }
    private void setListeners(){
        fl_go_cart.setOnClickListener(this);
        ll_cancle.setOnClickListener(this);
        srl_refresh.setOnRefreshListener(this);
        productAdapter.setOnItemClickListener(this);
        // The load-more listener is created only once the adapter exists and is attached before
        // the first request. handleGoodsList later detaches or re-attaches this same instance.
        loadMoreListener = new LoadMoreScrollListener(this);
        rv_product.addOnScrollListener(loadMoreListener);
        // The loading view is shown before the first page is requested with the filters read in
        // initViews.
        loadingHelper.showLoading();
        loadGoods(orderby, sort, categoryId, keyword);
    }


    @Override
    public void onItemClick(int position, Object data, View viewHolder) {
        Bundle bundle = new Bundle();
        // Anything other than a DataBean, including null, is ignored. A product opens
        // GoodsDetailActivity with its issue id, its id and this screen's name as jumpBeforePage.
        if (data != null && data instanceof GoodsListModel.DataBean) {
            GoodsListModel.DataBean product = (GoodsListModel.DataBean) data;
            String periodId = product.getIssue_id();
            String prolId = product.getId();
            bundle.putString("issue_id", periodId);
            bundle.putString("id", prolId);
            bundle.putString("jumpBeforePage", "OneHundredActivity");
            openActivity(GoodsDetailActivity.class, bundle, false, true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_cancle:
                closeActivity(true);
                break;
            case R.id.fl_go_cart:
                // The cart opens only when Config.memberId is non-empty. Otherwise the login
                // screen opens.
                if (!TextUtils.isEmpty(Config.memberId)) {
                    Intent intent = new Intent(AppContext.getContext(), MainActivity.class);
                    intent.putExtra("index", "ShoppingCartFragment");
                    startActivity(intent);
                } else {
                    openActivity(LoginActivity.class, false, true);
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // The pending request is cancelled and the adapter released before the superclass teardown
        // runs.
        cancelRequest(request);
        if (productAdapter != null){
            productAdapter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Keeps the old page in previousPage, restarts at page 1 and sets loadMode to 0, so the
        // reply clears goodsList instead of appending.
        previousPage = page;
        page = 1;
        loadMode = 0;
        loadGoods(orderby, sort, categoryId, keyword);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the shared Config values whenever the screen returns to the foreground, so the
        // badge reflects cart changes made on other screens.
        updateCartCount();
    }
}
