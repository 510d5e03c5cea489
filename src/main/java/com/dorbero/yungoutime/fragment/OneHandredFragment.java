/*
 * Shows a two-column grid of goods, page by page, filtered by category id, keyword and ordering
 * taken from the host activity's intent extras. createView binds the views, then initView builds
 * the loading pager, grid and adapter, and initListeners shows loading and sends the first page
 * request. Results come back through OneHandredGoodsCallback into onGoodsLoaded, which replaces or
 * extends the shared goodsList according to refreshMode and adds or removes the scroll listener.
 * Pull-to-refresh resets page to 1 with refreshMode 0, and onDestroy cancels the pending request
 * kept in requestCall.
 */
package com.dorbero.yungoutime.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.activity.LoginActivity;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.adapter.IndianaProductAdapter;
import com.dorbero.yungoutime.base.BaseFragment;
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

public class OneHandredFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, BaseRecyclerAdapter.ItemClickListener {

    @Bind(R.id.rv_product)
    RecyclerView rv_product;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @Bind(R.id.tv_cart_count)
    TextView tv_cart_count;
    @Bind(R.id.fl_go_cart)
    FrameLayout fl_go_cart;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;

    GridLayoutManager layoutManager;
    IndianaProductAdapter adapter;

    EmptyLoadingPager loadingHelper;
    /**
     * Each requestGoods call overwrites this, so onDestroy can cancel only the most recent
     * request.
     */
    private RequestCall requestCall;

    private String name;
    private String jumpBeforePage;//跳转来的页面


    int page = 1;//页数
    String id;//类型id
    String keyword;//搜索内容
    String orderby;//排序
    String sort;//排序方式

    /**
     * Holds the page value that onRefresh saved just before it reset page to 1.
     */
    int previousPage;
    /**
     * 初始  -1
     * 刷新  0
     * 下滑加载更多  1
     */
    int refreshMode = -1;
    /**
     * The list the adapter shows; the first response's list is adopted as is, and later responses
     * clear it or append to it.
     */
    private List<GoodsListModel.DataBean> goodsList;
    private RecyclerView.OnScrollListener scrollListener;

    boolean loading = false;


    /**
     * A null model is ignored. Ten items is the full-page threshold: with refreshMode 1 on page 3,
     * a reply of 0 items drops page to 2, detaches the scroll listener and shows the no-more-data
     * toast, while a reply of 4 keeps page 3.
     */
    void onGoodsLoaded(GoodsListModel model) {
        if (model != null) {
            List<GoodsListModel.DataBean> goodsList = model.getData();
            // 如果加载不满一页  则无法进行加载更多的操作  需要移除上拉加载监听事件
            if (goodsList.size() < 10) {
                if (refreshMode == 1) {//上拉加载更多
                    if (goodsList.size() == 0) {//若加载的是0条  则恢复页面从前一页重新开始
                        --page;
                    }
                    rv_product.removeOnScrollListener(scrollListener);
                    ToastUtil.showToast(AppContext.getContext(), "没有更多数据");
                } else if (refreshMode <= 0) //首次刷新
                    rv_product.removeOnScrollListener(scrollListener);
            } else {
                // RecyclerView keeps every listener it is given, duplicates included, so removing
                // first keeps this listener attached exactly once after a full page.
                rv_product.removeOnScrollListener(scrollListener);
                rv_product.addOnScrollListener(scrollListener);
            }
            if (this.goodsList != null) {
                // Only a refresh (mode 0) clears first; the initial load and load-more both
                // append.
                if (refreshMode == 0)
                    this.goodsList.clear();
                this.goodsList.addAll(goodsList);
            } else {
                this.goodsList = goodsList;
            }
            adapter.setData(this.goodsList);
            // The pager gets the accumulated total, not just this page's size.
            loadingHelper.showContentOrEmpty(this.goodsList.size());
        }
    }

    /**
     * The page is always sent; each filter is sent only when non-empty, and the category id goes
     * under the key wherepid. With page 2 and keyword "x" alone, params is {page: "2", keyword:
     * "x"}.
     */
    void requestGoods(String orderby, String sort, String id, String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(orderby))
            params.put("orderby", orderby);
        if (!TextUtils.isEmpty(sort))
            params.put("sort", sort);
        if (!TextUtils.isEmpty(id))
            params.put("wherepid", id);
        if (!TextUtils.isEmpty(keyword))
            params.put("keyword", keyword);
        requestCall = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.goodsListUrl, params, new OneHandredGoodsCallback(this));
    }

    /**
     * Shows the badge only when Config.memberId is set, the same gate onClick uses to choose
     * the cart over LoginActivity. A count of 0 or less hides the badge but keeps its space.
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


    private void initView() {
        // ProductCategoryFragment supplies name, id and jumpBeforePage this way; keyword, orderby
        // and sort stay null unless the caller sets them.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            name = extras.getString("name");
            id = extras.getString("id");
            keyword = extras.getString("keyword");
            orderby = extras.getString("orderby");
            sort = extras.getString("sort");
            jumpBeforePage = extras.getString("jumpBeforePage");
        }

        updateCartCount();

        EmptyView emptyView = new EmptyView(AppContext.getContext());
        // The listener passed here is what the pager calls when the user asks to reload.
        loadingHelper = new EmptyLoadingPager(AppContext.getContext(), fl_loading, ll_loading, emptyView, new OneHandredEmptyListener(this));

        layoutManager = new GridLayoutManager(AppContext.getContext(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rv_product.setLayoutManager(layoutManager);
        rv_product.addItemDecoration(new GridDividerDecoration(getActivity()));

        // The cart badge view is handed to the adapter as well, so the adapter can write to it.
        adapter = new IndianaProductAdapter(getActivity(), tv_cart_count, 0);
        rv_product.setAdapter(adapter);
    }


    /**
     * Must run after initView, because it uses the adapter, rv_product and loadingHelper that
     * initView creates.
     */
    private void initListeners() {
        fl_go_cart.setOnClickListener(this);
        srl_refresh.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
        scrollListener = new OneHandredScrollListener(this);
        rv_product.addOnScrollListener(scrollListener);
        loadingHelper.showLoading();
        requestGoods(orderby, sort, id, keyword);

    }


    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_onehundred, null);
        // The @Bind fields stay null until this call, so it has to come before initView.
        ButterKnife.bind(this, view);

        initView();

        initListeners();

        return view;
    }

    @Override
    public void onItemClick(int position, Object object, View view) {
        Bundle bundle = new Bundle();
        // instanceof already fails for null, so anything that is not a goods item ends the click
        // here.
        if (object == null || !(object instanceof GoodsListModel.DataBean))
            return;
        GoodsListModel.DataBean cartListModel = (GoodsListModel.DataBean) object;
        String issue_id = cartListModel.getIssue_id();
        String id = cartListModel.getId();
        bundle.putString("issue_id", issue_id);
        bundle.putString("id", id);
        // Marks this screen as the origin for the detail page.
        bundle.putString("jumpBeforePage", "OneHundredActivity");
        openActivity(GoodsDetailActivity.class, bundle, false, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_go_cart://去购物车
                // Same memberId gate that updateCartCount uses: logged-in users go to the cart tab
                // of MainActivity, and everyone else goes to login.
                if (!TextUtils.isEmpty(Config.memberId)) {
                    Intent intent = new Intent(AppContext.getContext(), MainActivity.class);
                    intent.putExtra("index", "ShoppingCartFragment");
                    startActivity(intent);
                } else
                    openActivity(LoginActivity.class, false, true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy so no response arrives for a fragment that is being
        // torn down.
        cancelRequest(requestCall);
        if (adapter != null)
            adapter.release();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // refreshMode 0 makes onGoodsLoaded clear the list before adding the new first page.
        previousPage = page;
        page = 1;
        refreshMode = 0;
        requestGoods(orderby, sort, id, keyword);
    }


}
