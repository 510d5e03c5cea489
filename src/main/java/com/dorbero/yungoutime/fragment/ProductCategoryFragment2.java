/*
 * Shows a category screen for goods: a column of category radio buttons, four sort tabs and a
 * two-column product grid. Creating the view binds the widgets, builds the two loading pagers and
 * the grid, attaches the listeners and requests the category list. Once categories arrive, the
 * first one is selected and its goods are requested. Sort tab clicks go through resetAndReload,
 * which resets paging and asks again for page 1 with the current orderField, orderDirection and
 * categoryId. Goods responses are merged into goodsList according to loadMode and handed to the
 * adapter, and a failure cancels both requests and shows the error page.
 */
package com.dorbero.yungoutime.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.activity.SearchActivity;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.adapter.IndianaProductAdapter;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.contract.ItemViewBinder;
import com.dorbero.yungoutime.contract.impl.TabStyleUpdater;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.GoodsListModel;
import com.dorbero.yungoutime.model.ProductCategoryModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.dorbero.yungoutime.widget.EmptyView;
import com.dorbero.yungoutime.widget.GridDividerDecoration;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类
 */
public class ProductCategoryFragment2 extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseRecyclerAdapter.ItemClickListener {

    @Bind(R.id.ll_search)
    LinearLayout ll_search;//搜索
    @Bind(R.id.ll_sentiment)
    LinearLayout ll_sentiment;//人气
    @Bind(R.id.ll_lastest)
    LinearLayout ll_lastest;//最新
    @Bind(R.id.ll_progress)
    LinearLayout ll_progress;//进度
    @Bind(R.id.ll_price)
    LinearLayout ll_price;//价格
    @Bind(R.id.rg_payway)
    RadioGroup rg_payway;//分类按钮包裹
    @Bind(R.id.data_rv)
    RecyclerView rv_product;
    @Bind(R.id.tv_sentiment)
    TextView tv_sentiment;//人气
    @Bind(R.id.tv_lastest)
    TextView tv_lastest;//最新
    @Bind(R.id.tv_progress)
    TextView tv_progress;//进度
    @Bind(R.id.tv_price)
    TextView tv_price;//价格
    @Bind(R.id.iv_up_and_down)
    ImageView iv_up_and_down;//价格升降箭头

    /**
     * Pager over fl_loading and ll_loading for the whole page. loadData puts it in its loading
     * state, handleCategories switches it to content, and showLoadFailed switches it to its error
     * state.
     */
    EmptyLoadingPager loadingController;//网络加载页
    /**
     * Pager over fl_loading1 for the goods area. It shows loading while goods are requested, then
     * content or the EmptyView depending on the goods count.
     */
    EmptyLoadingPager emptyController;//空数据页面

    GridLayoutManager layoutManager;//网格布局管理者
    IndianaProductAdapter adapter;//网格适配器

    List<GoodsListModel.DataBean> goodsList;//商品数据集合
    List<ProductCategoryModel.DataBean> categories;//分类数据集合

    /**
     * Kept so that resetAndReload and showLoadFailed can cancel the goods request still in flight.
     */
    RequestCall goodsRequest;
    private RequestCall categoryRequest;
    private ItemViewBinder tabStyler;

    private RecyclerView.OnScrollListener scrollListener;
    /**
     * While empty, no wherepid parameter is sent. It is set to the first category's id when the
     * categories arrive.
     */
    String categoryId = "";//类别id
    private String orderField = "pv";//排序的字段,默认人气
    private String orderDirection = "DESC";//排序的方式,默认倒序
    /**
     * Counts price-tab clicks since another tab was chosen. selectSortTab reduces it modulo 2 to
     * pick DESC for 0 or ASC for 1.
     */
    private int priceToggle = 0;//价格点击切换状态
    /**
     * One-based page number sent to the server. resetAndReload puts it back to 1.
     */
    int page = 1;//页码
    boolean hasMore = true;//还有更多
    boolean categoriesLoaded = false;
    boolean loadingMore = false;
    boolean requesting = false;
    int scrollPosition;
    /**
     * Chooses how handleGoodsList merges a page. 0 clears goodsList first. 1 appends and shows a
     * toast at the last page. -1, set by resetAndReload, appends to a list that was already
     * emptied.
     */
    int loadMode = -1;

    private FrameLayout loadingFrame;
    private LinearLayout loadingLayout;

    /**
     * Restyles the tabs through tabStyler, then sets the order for the chosen tab and reloads from
     * page 1. The popularity, newest and progress tabs always sort DESC and reset priceToggle. The
     * price tab sorts on person_time and alternates. Starting from priceToggle 0, the first click
     * gives DESC and leaves 1, the second gives ASC and leaves 2, and the third reduces 2 to 0 and
     * gives DESC again. Any other id only restyles.
     */
    private void selectSortTab(int tabId) {//切换tab
        tabStyler.selectSortTab(getContext(), tabId, tv_sentiment, tv_lastest, tv_progress, tv_price, iv_up_and_down);
        switch (tabId) {
            case R.id.ll_sentiment:
                orderField = "pv";
                orderDirection = "DESC";
                priceToggle = 0;
                resetAndReload();
                break;
            case R.id.ll_lastest:
                orderField = "add_time";
                orderDirection = "DESC";
                priceToggle = 0;
                resetAndReload();
                break;
            case R.id.ll_progress:
                orderField = "progress";
                orderDirection = "DESC";
                priceToggle = 0;
                resetAndReload();
                break;
            case R.id.ll_price:
                priceToggle %= 2;
                switch (priceToggle) {
                    case 0:
                        orderDirection = "DESC";
                        // The arrow image is set after tabStyler has run, so it shows the
                        // direction just chosen.
                        iv_up_and_down.setImageResource(R.mipmap.home_icon_price_down);
                        break;
                    case 1:
                        orderDirection = "ASC";
                        iv_up_and_down.setImageResource(R.mipmap.home_icon_price_up);
                        break;
                }
                ++priceToggle;
                orderField = "person_time";
                resetAndReload();
                break;
        }
    }

    /**
     * Must run after ButterKnife.bind because it uses rv_product, and before bindListeners, which
     * needs tabStyler and adapter. It builds the full-page pager with a reload listener and the
     * goods-area pager with an EmptyView whose button is hidden. It also sets up a vertical
     * two-column grid whose adapter starts with no data.
     */
    private void initViews(View view) {
        loadingFrame = view.findViewById(R.id.fl_loading);
        loadingLayout = view.findViewById(R.id.ll_loading);
        FrameLayout layout = view.findViewById(R.id.fl_loading1);//空数据加载页
        LinearLayout layout1 = view.findViewById(R.id.ll_loading1);
        tabStyler = new TabStyleUpdater();//tab状态改变

        loadingController = new EmptyLoadingPager(AppContext.getContext(), loadingFrame, loadingLayout, null, new ProductCategory2ReloadListener(this));

        EmptyView emptyView = new EmptyView(AppContext.getContext(), R.mipmap.empty_page_shopping, R.string.sure_order_text29, R.string.sure_order_text16);
        emptyController = new EmptyLoadingPager(AppContext.getContext(), layout, layout1, emptyView, new ProductCategory2RefreshListener(this));
        emptyView.findViewById(R.id.btn_emptyview).setVisibility(View.GONE);

        layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rv_product.setLayoutManager(layoutManager);
        rv_product.addItemDecoration(new GridDividerDecoration(getActivity(), true));
        adapter = new IndianaProductAdapter(getActivity(), null, 0);
        rv_product.setAdapter(adapter);
    }

    /**
     * The order matters: the fields stay null until ButterKnife.bind runs, and bindListeners uses
     * objects made in initViews. bindListeners also starts the category request.
     */
    @Override
    public View createView(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_productcategory2, null);
        ButterKnife.bind(this, root);
        initViews(root);
        bindListeners(root);
        return root;
    }

    @Override
    public void onRefresh() {

    }

    /**
     * The search area opens SearchActivity. The four sort areas are passed to selectSortTab with
     * their own id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                openActivity(SearchActivity.class, false, true);
                break;
            case R.id.ll_sentiment:
                selectSortTab(R.id.ll_sentiment);
                break;
            case R.id.ll_lastest:
                selectSortTab(R.id.ll_lastest);
                break;
            case R.id.ll_progress:
                selectSortTab(R.id.ll_progress);
                break;
            case R.id.ll_price:
                selectSortTab(R.id.ll_price);
                break;
        }
    }

    /**
     * Styles the popularity tab as selected, to match the default orderField pv and orderDirection
     * DESC. It then registers this fragment for tab, search and item clicks, adds the scroll
     * listener and requests the categories.
     */
    private void bindListeners(View root) {
        tabStyler.selectSortTab(getContext(), R.id.ll_sentiment, tv_sentiment, tv_lastest, tv_progress, tv_price, iv_up_and_down);
        ll_sentiment.setOnClickListener(this);
        ll_lastest.setOnClickListener(this);
        ll_progress.setOnClickListener(this);
        ll_price.setOnClickListener(this);
        ll_search.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
        scrollListener = new ProductCategory2ScrollListener(this);
        rv_product.addOnScrollListener(scrollListener);
        loadCategories();
    }

    /**
     * Posts with no parameters. The request is kept in categoryRequest so that showLoadFailed can
     * cancel it.
     */
    final void loadCategories() {//加载分类数据
        categoryRequest = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.goodsClassifyListUrl, null, new ProductCategoryCallback2(this));
    }

    /**
     * Does nothing when the result or its data list is null. Otherwise it shows the page content
     * and adds one radio button per category, in list order. It takes the first category's id as
     * categoryId, then requests goods for the current page and shows the goods-area loading view.
     * With an empty list no buttons are added, and goods are requested with categoryId left as it
     * was.
     */
    void handleCategories(ProductCategoryModel result) {
        if (result != null) {
            categories = result.getData();
            if (categories != null) {
                loadingController.showContentOrEmpty(1);
                if (categories != null) {
                    for (int i = 0; i < categories.size(); i++) {
                        ProductCategoryModel.DataBean bean = categories.get(i);
                        if (i == 0) {
                            categoryId = bean.getId();
                        }
                        addCategoryButton(bean.getName(), bean.getId(), i);
                    }
                }
                loadGoods();
                emptyController.showLoading();
            }
        }
    }

    /**
     * Inflates a RadioButton and adds it to rg_payway at full width, with its height taken from a
     * dimension resource. Only index 0 is checked. On the first load, the group has no listener
     * yet when index 0 is checked, because setOnCheckedChangeListener runs after that check. The
     * group listener is replaced with a new CategoryCheckedListener on every call.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void addCategoryButton(String title, String categoryId, int checkedId) {//添加分类按钮
        RadioButton rb_category = (RadioButton) getActivity().getLayoutInflater().inflate(R.layout.select_type_goods, null);
        rb_category.setText(title);
        rb_category.setBackgroundResource(R.drawable.selector_type_item);
        rg_payway.addView(rb_category, LinearLayout.LayoutParams.MATCH_PARENT,
                AppContext.getDimen(AppContext.getContext(), R.dimen.nowrecharge_activity_select_payway_height));
        if (checkedId == 0) {
            rb_category.setChecked(true);
        }
        rg_payway.setOnCheckedChangeListener(new CategoryCheckedListener(this));
    }

    /**
     * Builds the form parameters from the current state and leaves out any that are empty. With
     * the defaults after categories load, this sends page=1, orderby=pv, sort=DESC and wherepid
     * set to the first category's id. The new request replaces goodsRequest.
     */
    final void loadGoods() {//请求网络数据
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(orderField)) {
            params.put("orderby", orderField);
        }
        if (!TextUtils.isEmpty(orderDirection)) {
            params.put("sort", orderDirection);
        }
        if (!TextUtils.isEmpty(categoryId)) {
            params.put("wherepid", categoryId);
        }
        goodsRequest = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.goodsListUrl, params, new GoodsListCallback(this));
    }

    /**
     * Clears the requesting flag, cancels both stored requests and switches the full-page pager to
     * its error state.
     */
    final void showLoadFailed() {
        requesting = false;
        cancelRequest(categoryRequest);
        cancelRequest(goodsRequest);
        loadingController.showError();
    }

    /**
     * A page of fewer than 10 items counts as the last one. With loadMode 1, hasMore is cleared
     * and a toast is shown. With loadMode 0, or -1 as set by resetAndReload, hasMore is cleared
     * quietly. Ten or more items always set hasMore back to true.
     */
    void handleGoodsList(GoodsListModel result) {
        // A null result leaves the list, the adapter and the pagers untouched. A null data list is
        // treated as an empty page.
        if (result != null) {
            List<GoodsListModel.DataBean> goods = result.getData();
            if (goods == null) {
                goods = new ArrayList<>();
            }
            if (goods.size() < 10) {
                if (loadMode == 1) {
                    // With loadMode 1 and no items at all, page is stepped back by one, for
                    // example from 3 to 2.
                    if (goods.size() == 0) {
                        --page;
                    }
                    hasMore = false;
                    ToastUtil.showToast(AppContext.getContext(), "没有更多数据");
                } else {
                    hasMore = false;
                }
            } else {
                hasMore = true;
            }
            // The first response's list becomes goodsList itself. Later pages are appended to it,
            // after a clear when loadMode is 0.
            if (goodsList != null) {
                if (loadMode == 0) {
                    goodsList.clear();
                }
                goodsList.addAll(goods);
            } else {
                goodsList = goods;
            }
            adapter.setData(goodsList);
            // Passes the merged total, not this page's count, so an empty later page still reports
            // the earlier items.
            emptyController.showContentOrEmpty(goodsList.size());
        }
    }

    /**
     * Only acts while categoriesLoaded is false. It empties the goods and category lists, shows
     * the full-page loading view and requests the categories again.
     */
    @Override
    public void loadData() {
        if (!categoriesLoaded) {
            if (goodsList != null) {
                goodsList.clear();
            }
            if (categories != null) {
                categories.clear();
            }
            loadingController.showLoading();
            loadCategories();
        }
    }

    /**
     * Returns paging to page 1 with loadMode -1, empties goodsList and pushes the empty list to
     * the adapter. It then cancels the pending goods request and starts a new one with the current
     * sort and category. goodsList is only cleared when it already exists; before the first
     * response it is null, and the next response becomes the list.
     */
    private void resetAndReload() {
        page = 1;
        scrollPosition = 0;
        loadMode = -1;
        if (goodsList != null) {
            goodsList.clear();
            if (adapter != null) {
                adapter.setData(goodsList);
            }
        }
        emptyController.showLoading();
        cancelRequest(goodsRequest);
        loadGoods();
        emptyController.showLoading();
    }

    /**
     * Ignores null data and anything that is not a goods bean. Otherwise it opens
     * GoodsDetailActivity with the item's issue_id and id, plus jumpBeforePage set to
     * IndianaFragment.
     */
    @Override
    public void onItemClick(int position, Object data, View view) {
        Bundle bundle = new Bundle();
        if (data == null || !(data instanceof GoodsListModel.DataBean)) {
            return;
        }
        GoodsListModel.DataBean gl = (GoodsListModel.DataBean) data;
        String goodsPeriod = gl.getIssue_id();
        String goodsId = gl.getId();
        bundle.putString("issue_id", goodsPeriod);
        bundle.putString("id", goodsId);
        bundle.putString("jumpBeforePage", "IndianaFragment");
        openActivity(GoodsDetailActivity.class, bundle, false, true);

    }
}
