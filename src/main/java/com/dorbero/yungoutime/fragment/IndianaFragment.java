/*
 * Builds a home listing screen: a two-column goods grid whose adapter header holds a banner
 * carousel, a five-column navigation grid, a winning-notice text and four sort tabs. loadData and
 * onRefresh send four HTTP posts (banners, navigation, winners, one goods page), and each carries
 * a callback object that holds this fragment. printGoods, loadBannerData, finishIfLoaded and
 * resetLoading are the package-visible methods for applying results or failure. Four loaded flags
 * gate the switch from the loading pager to content, while page and loadMode decide whether
 * printGoods replaces or appends goods.
 */
package com.dorbero.yungoutime.fragment;

import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.adapter.IndianaBannerAdapter;
import com.dorbero.yungoutime.adapter.IndianaProductAdapter;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.contract.ItemViewBinder;
import com.dorbero.yungoutime.contract.impl.TabStyleUpdater;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.GoodsListModel;
import com.dorbero.yungoutime.model.IndianaBannerModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.view.BannerContainer;
import com.dorbero.yungoutime.view.WinNoticeBinder;
import com.dorbero.yungoutime.view.impl.BannerPagerView;
import com.dorbero.yungoutime.view.impl.WinNoticeTextBinder;
import com.dorbero.yungoutime.widget.GridDividerDecoration;
import com.dorbero.yungoutime.widget.LoadingPager;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 夺宝界面
 */
public class IndianaFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseRecyclerAdapter.ItemClickListener {

    @Bind(R.id.rv_product)
    RecyclerView rv_product;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @Bind(R.id.rl_title)
    RelativeLayout rl_title;
    //顶部banner
    private FrameLayout bannerSwitcher;
    //中间导航栏
    private RecyclerView middleNavList;
    //中奖公告
    TextView winningVoiceView;
    //tab切换
    private LinearLayout sentimentLayout;
    private LinearLayout lastestLayout;
    private LinearLayout progressLayout;
    private LinearLayout priceLayout;
    private TextView sentimentText;
    private TextView lastestText;
    private TextView progressText;
    private TextView priceText;
    private ImageView priceArrow;

    //请求网络的异步结果
    private RequestCall listRequest;
    private RequestCall bannerRequest;
    private RequestCall noticeRequest;
    private RequestCall winnerRequest;

    /**
     * Counts price-tab clicks since another tab was chosen. selectSort takes it mod 2 before
     * incrementing, so an even count gives DESC and an odd count gives ASC.
     */
    private int priceSortState = 0;
    /**
     * Set by printGoods: false once a page brings fewer than 10 items, true on a full page.
     */
    boolean hasMoreData = true;
    private RecyclerView.OnScrollListener scrollListener;
    private BannerContainer bannerPresenter;
    WinNoticeBinder winNoticeBinder;
    IndianaProductAdapter productAdapter;
    IndianaBannerAdapter navAdapter;
    private ItemViewBinder sortPresenter;
    private FrameLayout loadingFrame;
    private LinearLayout loadingLayout;
    LoadingPager loadingController;

    /**
     * 加载商品数据
     */
    void printGoods(GoodsListModel model) {
        // A null model changes nothing, not even hasMoreData. Fewer than 10 items marks the last
        // page, and only a load-more (loadMode 1) warns the user. If that page is empty, page is
        // stepped back. Example: on page 3 a load-more gets 0 items, so page becomes 2 and
        // hasMoreData is false.
        if (model != null) {
            List<GoodsListModel.DataBean> list = model.getData();
            if (list.size() < 10) {
                //没有更多数据了
                if (loadMode == 1) {
                    if (list.size() == 0) {
                        page--;
                    }
                    hasMoreData = false;
                    ToastUtil.showToast(AppContext.getContext(), "没有更多数据");
                } else {
                    hasMoreData = false;
                }
            } else {
                hasMoreData = true;
            }

            // Refresh (0) clears before adding. Load-more (1) and normal mode (-1) append to
            // whatever is already held.
            if (goodsList != null) {
                if (loadMode == 0) {
                    goodsList.clear();
                }
                goodsList.addAll(list);
            } else {
                // On the first result goodsList becomes the model's own list object, so later
                // clear and addAll calls change that same list.
                goodsList = list;
            }
            // The whole accumulated list goes to the adapter each time, not just the newly
            // received page.
            productAdapter.setData(goodsList);
        }
    }

    /**
     * 更新轮播图片
     */
    void loadBannerData(IndianaBannerModel model) {
        // A null model or missing data leaves the current carousel untouched. Otherwise the old
        // presenter's auto play is stopped and its view removed before a new BannerPagerView is
        // built from the images, set up and added, so only one carousel runs at a time.
        if (model!=null){
            List<IndianaBannerModel.DataBean> image = model.getData();
            if (image != null && bannerSwitcher != null) {
                if (bannerPresenter != null) {
                    bannerPresenter.stopAutoPlay();
                }
                bannerPresenter = null;
                bannerSwitcher.removeAllViews();
                if (bannerPresenter == null) {
                    bannerPresenter = new BannerPagerView(getActivity(), image);
                    bannerPresenter.setup();
                    bannerSwitcher.addView(bannerPresenter.getRootView());
                }
            }
        }
    }

    double scrollY;
    /**
     * 页码，从1开始
     */
    int page = 1;
    /**
     * 加载模式，0 刷新，1 上拉 -1 普通模式
     */
    int loadMode = -1;
    /**
     * Holds page as it was when onRefresh started, since a refresh restarts at page 1;
     * resetAndReload sets it to 0.
     */
    int savedPage;
    /**
     * While true, loadData returns without requesting anything. resetAndReload clears it, and
     * loadData sets it when all four loaded flags are true.
     */
    private boolean dataReady = false;

    /**
     * 产品列表
     */
    private List<GoodsListModel.DataBean> goodsList;
    boolean loadingMore = false;
    /**
     * 加载数据相关
     */
    boolean bannerLoaded = false;
    boolean noticeLoaded = false;
    boolean winnerLoaded = false;
    boolean recordLoaded = false;
    /**
     * Defaults match the sentiment tab, which initSortViews highlights first: orderby pv, sort
     * DESC.
     */
    private String orderBy = "pv";
    private String sortOrder = "DESC";
    GridLayoutManager gridLayoutManager;
    private static final int COLUMN_COUNT = 2;

    private void initList(View view) {
        //初始化loading view
        loadingFrame = view.findViewById(R.id.fl_loading);
        loadingLayout = view.findViewById(R.id.ll_loading);
        // The loading pager covers the screen while data loads: loadData and resetAndReload show
        // loading, finishIfLoaded shows content and resetLoading shows the error state.
        loadingController = new LoadingPager(getActivity().getApplicationContext(), loadingFrame, loadingLayout, new IndianaRetryListener(this));
        //tab style service
        sortPresenter = new TabStyleUpdater();
        winNoticeBinder = new WinNoticeTextBinder();

        //设置布局管理器
        gridLayoutManager = new GridLayoutManager(getContext(), COLUMN_COUNT);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rv_product.setLayoutManager(gridLayoutManager);
        rv_product.addItemDecoration(new GridDividerDecoration(getActivity(), true));

        productAdapter = new IndianaProductAdapter(getActivity(), null, 0);
        rv_product.setAdapter(productAdapter);

        //headerView
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.indiana_header, rv_product, false);
        productAdapter.addHeaderView(headerView);
        // Must run after the header is inflated, because the banner, navigation, notice and tab
        // views all live inside it. It must also run before initListeners, which sets click
        // listeners on those tabs.
        initSortViews(headerView);
    }

    /**
     * 初始化头部：轮播、导航、中奖公告和排序栏
     */
    private void initSortViews(View view) {
        bannerSwitcher = view.findViewById(R.id.fl_home_autoswitch);
        middleNavList = view.findViewById(R.id.rv_middle_nav);
        // Navigation entries sit five per row, separate from the two-column goods grid.
        GridLayoutManager navLayoutManager = new GridLayoutManager(getContext(), 5);
        navLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        middleNavList.setLayoutManager(navLayoutManager);
        navAdapter = new IndianaBannerAdapter(getActivity(), 1);
        middleNavList.setAdapter(navAdapter);
        navAdapter.setOnItemClickListener(new IndianaBannerClickListener(this));
        winningVoiceView = view.findViewById(R.id.tv_winning_voice);
        sentimentLayout = view.findViewById(R.id.ll_sentiment);
        lastestLayout = view.findViewById(R.id.ll_lastest);
        progressLayout = view.findViewById(R.id.ll_progress);
        priceLayout = view.findViewById(R.id.ll_price);
        sentimentText = view.findViewById(R.id.tv_sentiment);
        lastestText = view.findViewById(R.id.tv_lastest);
        progressText = view.findViewById(R.id.tv_progress);
        priceText = view.findViewById(R.id.tv_price);
        priceArrow = view.findViewById(R.id.iv_up_and_down);
        // Highlights the sentiment tab at start without triggering a load, matching the default
        // orderBy and sortOrder.
        sortPresenter.selectSortTab(getContext(), R.id.ll_sentiment, sentimentText, lastestText, progressText, priceText, priceArrow);
    }

    /**
     * 判断是否加载完了数据
     */
    final void finishIfLoaded() {
        // Content appears only once all four flags are true, in whatever order they were set;
        // otherwise the loading state stays.
        if (bannerLoaded && noticeLoaded && winnerLoaded && recordLoaded) {
            loadingController.showContent();
        }
    }

    /**
     * 切换排序后重新加载商品列表
     */
    private void resetAndReload() {
        // The old list request is cancelled before page and mode are reset, so only the request
        // for the new sort order stays outstanding.
        cancelRequest(listRequest);
        page = 1;
        savedPage = 0;
        // Normal mode (-1) makes printGoods append without a toast; the list is emptied just
        // below.
        loadMode = -1;
        dataReady = false;
        // Pushing the emptied list clears the grid at once while the new page loads. If goodsList
        // is still null there is nothing to clear.
        if (goodsList != null) {
            goodsList.clear();
            if (productAdapter != null) {
                productAdapter.setData(goodsList);
            }
        }
        // Only the goods list is fetched again; banners, navigation and winners stay as they are.
        loadingController.showLoading();
        loadGoodsList();
    }

    /**
     * 轮播广告
     */
    final void loadBanners() {
        bannerRequest = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.bannerUrl, null, new IndianaBannerDataCallback(this));
    }

    /**
     * 导航菜单
     */
    final void loadNotices() {
        noticeRequest = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.navigationUrl, null, new IndianaBannerCallback(this));
    }

    /**
     * 中奖信息
     */
    final void loadWinners() {
        Map<String, String> params = new HashMap<>();
        // Asks for at most three winning notices.
        params.put("limit", String.valueOf(3));
        winnerRequest = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.winningNoticeUrl, params, new IndianaWinNoticeCallback(this));
    }

    /**
     * 商品列表
     */
    final void loadGoodsList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // Empty sort fields are left out of the request rather than sent as empty strings.
        if (!TextUtils.isEmpty(orderBy)) {
            params.put("orderby", orderBy);
        }
        if (!TextUtils.isEmpty(sortOrder)) {
            params.put("sort", sortOrder);
        }
        listRequest = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.goodsListUrl, params, new IndianaGoodsListCallback(this));
    }

    /**
     * 重置加载标记并取消所有请求
     */
    final void resetLoading() {
        // The flags are cleared first, so content is not shown again until all four are set anew.
        // Then every outstanding request is cancelled and the error page is shown.
        bannerLoaded = false;
        noticeLoaded = false;
        winnerLoaded = false;
        recordLoaded = false;
        cancelRequest(bannerRequest);
        cancelRequest(noticeRequest);
        cancelRequest(winnerRequest);
        cancelRequest(listRequest);
        loadingController.showError();
    }

    private void initListeners(View view) {
        srl_refresh.setOnRefreshListener(this);
        sentimentLayout.setOnClickListener(this);
        lastestLayout.setOnClickListener(this);
        progressLayout.setOnClickListener(this);
        priceLayout.setOnClickListener(this);
        productAdapter.setOnItemClickListener(this);
        // The title bar starts fully transparent.
        setTitleBackground("00");
        scrollListener = new IndianaScrollListener(this);
        rv_product.addOnScrollListener(scrollListener);
    }

    /**
     * 排序方式
     */
    private void selectSort(int viewID) {
        // Tab highlighting is updated first. For the price tab, the arrow image is then set again
        // below according to the direction.
        sortPresenter.selectSortTab(getContext(), viewID, sentimentText, lastestText, progressText, priceText, priceArrow);
        switch (viewID) {
            case R.id.ll_sentiment:
                orderBy = "pv";
                sortOrder = "DESC";
                priceSortState = 0;
                resetAndReload();
                break;
            case R.id.ll_lastest:
                orderBy = "add_time";
                sortOrder = "DESC";
                priceSortState = 0;
                resetAndReload();
                break;
            case R.id.ll_progress:
                orderBy = "progress";
                sortOrder = "DESC";
                priceSortState = 0;
                resetAndReload();
                break;
            case R.id.ll_price:
                // Example: the first price click has state 0, giving DESC and the down arrow, then
                // state 1. The second click has 1, giving ASC and the up arrow, then 2. The third
                // has 2 mod 2 = 0, giving DESC again. Other tabs reset the state to 0, so
                // returning to price always starts with DESC.
                priceSortState %= 2;
                switch (priceSortState) {
                    case 0:
                        sortOrder = "DESC";
                        priceArrow.setImageResource(R.mipmap.home_icon_price_down);
                        break;
                    case 1:
                        sortOrder = "ASC";
                        priceArrow.setImageResource(R.mipmap.home_icon_price_up);
                        break;
                }
                priceSortState++;
                orderBy = "person_time";
                resetAndReload();
                break;
        }
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_indiana, null);
        // bind must precede initList, which uses rv_product. initListeners must follow initList
        // because the tab layouts and adapter it wires are created there.
        ButterKnife.bind(this, view);
        initList(view);
        initListeners(view);
        return view;
    }

    @Override
    public void loadData() {
        //若为false则要重新加载数据
        if (bannerLoaded && noticeLoaded && winnerLoaded && recordLoaded) {
            dataReady = true;
        }
        if (dataReady) {
            return;
        }
        // Otherwise the loading pager is shown and all four requests are sent together.
        loadingController.showLoading();
        setTitleBackground("00");
        loadBanners();
        loadNotices();
        loadWinners();
        loadGoodsList();
    }

    @Override
    public void onItemClick(int position, Object obj, View convertView) {
        Bundle bundle = new Bundle();
        // Only goods items open the detail page; any other payload, including null, is ignored.
        // The item's issue id and id are passed along with the source page name.
        if (obj != null && obj instanceof GoodsListModel.DataBean) {
            GoodsListModel.DataBean model = (GoodsListModel.DataBean) obj;
            String issueId = model.getIssue_id();
            String mid = model.getId();
            bundle.putString("issue_id", issueId);
            bundle.putString("id", mid);
            bundle.putString("jumpBeforePage", "IndianaFragment");
            openActivity(GoodsDetailActivity.class, bundle, false, true);
        }
    }

    /**
     * alpha 为两位十六进制透明度，00为完全透明，FF为完全不透明
     */
    public void setTitleBackground(String alpha) {
        // Builds an #AARRGGBB string with the fixed RGB part DD1024; for example "80" gives
        // #80DD1024, about half opaque. A value that is not two hex digits makes Color.parseColor
        // throw IllegalArgumentException.
        rl_title.setBackgroundColor(Color.parseColor("#" + alpha + "DD1024"));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load starts here. loadData skips it if everything is already loaded.
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sentiment:
                selectSort(R.id.ll_sentiment);
                break;
            case R.id.ll_lastest:
                selectSort(R.id.ll_lastest);
                break;
            case R.id.ll_progress:
                selectSort(R.id.ll_progress);
                break;
            case R.id.ll_price:
                selectSort(R.id.ll_price);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Auto play is stopped and every outstanding request cancelled before the adapter is
        // released.
        if (bannerPresenter != null) {
            bannerPresenter.stopAutoPlay();
        }
        bannerPresenter = null;
        cancelRequest(bannerRequest);
        cancelRequest(noticeRequest);
        cancelRequest(winnerRequest);
        cancelRequest(listRequest);
        if (productAdapter != null) {
            productAdapter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // page is saved before the refresh resets it to 1, and loadMode 0 makes printGoods replace
        // the list rather than append. Unlike loadData, no loading page is shown, and all four
        // parts are requested again.
        savedPage = page;
        page = 1;
        loadMode = 0;
        setTitleBackground("00");
        loadBanners();
        loadNotices();
        loadWinners();
        loadGoodsList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Carousel auto play runs only between onStart and onStop, on whichever presenter
        // loadBannerData built last.
        if (bannerPresenter != null) {
            bannerPresenter.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (bannerPresenter != null) {
            bannerPresenter.stopAutoPlay();
        }
    }

}
