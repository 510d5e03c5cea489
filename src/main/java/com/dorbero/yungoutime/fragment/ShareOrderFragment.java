/*
 * Shows a paged list of share-order entries in a RecyclerView, with pull-to-refresh, a
 * loading/empty pager and paging driven by scrolling. createView binds the views and registers on
 * the EventBus. It then builds the views before reading the arguments, because initData may
 * already show loading and request a page. Each request goes through loadPage, and onDataLoaded
 * appends to or replaces the shareOrders list according to loadType and decides whether the scroll
 * listener stays attached. onDestroy cancels the stored request and unregisters from the EventBus.
 */
package com.dorbero.yungoutime.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.ShareOrderActicity;
import com.dorbero.yungoutime.activity.WebActivity;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.adapter.ShareOrderAdapter;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.event.PositionHolder;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.ShareOrderListModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.dorbero.yungoutime.widget.EmptyView;
import com.zhy.http.okhttp.request.RequestCall;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides share order.
 * 提供晒单.
 */

public class ShareOrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseRecyclerAdapter.ItemClickListener {
    @Bind(R.id.share_order_rv)
    RecyclerView share_order_rv;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    EmptyLoadingPager loadingView;
    LinearLayoutManager layoutManager;
    ShareOrderAdapter adapter;
    private String jumpBeforePage;
    private String memberId;
    private List<ShareOrderListModel.DataBean> shareOrders;
    /**
     * Page number for the next request. It starts at 1 and is reset to 1 by a refresh and by a
     * position-1 event.
     */
    int page = 1;
    int previousPage;
    // -1: initial load, 0: refresh, 1: load more
    int loadType = -1;
    boolean loadingMore = false;
    boolean loading = false;
    private RecyclerView.OnScrollListener scrollListener;
    private RequestCall requestCall;
    private String goodsId;

    /**
     * Posts the form parameters through HttpHelper's cached POST and keeps the RequestCall so that
     * onDestroy can cancel it. The reply goes to a ShareOrderCallback that holds this fragment.
     */
    void loadPage(int page) {
        Map<String, String> params = new HashMap<>();
        // member_id is sent only when the caller is not the goods detail screen and an id was
        // supplied; goods_id only has to be non-empty.
        if (!jumpBeforePage.equals("GoodsDetailActivity") && !TextUtils.isEmpty(memberId)) {
            params.put("member_id", memberId);
        }
        if (!TextUtils.isEmpty(goodsId)) {
            params.put("goods_id", goodsId);
        }
        params.put("page", String.valueOf(page));
        requestCall = HttpHelper.getInstance(AppContext.getAppContext()).postCached(ApiUrls.shareOrderListUrl, params, new ShareOrderCallback(this));
    }

    private void initViews(View rootView) {
        EmptyView emptyView = new EmptyView(AppContext.getAppContext(), R.mipmap.empty_page_single,
                R.string.sure_order_text19, R.string.sure_order_text16);

        // The pager switches among the loading frame, the empty view and the list, and its click
        // listener wraps this fragment.
        loadingView = new EmptyLoadingPager(AppContext.getAppContext(), fl_loading, ll_loading, emptyView, new ShareOrderClickListener(this));
        layoutManager = new LinearLayoutManager(getActivity());
        share_order_rv.setLayoutManager(layoutManager);
        adapter = new ShareOrderAdapter(getActivity());
        share_order_rv.setAdapter(adapter);
        share_order_rv.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnItemClickListener(this);
    }


    /**
     * A null model or a null data list leaves both the list and the loading state unchanged.
     */
    void onDataLoaded(ShareOrderListModel model) {
        if (model == null) return;
        List<ShareOrderListModel.DataBean> data = model.getData();
        if (data == null) return;
        if (jumpBeforePage.equals("GoodsDetailActivity")) {
            ((ShareOrderActicity) getActivity()).setShareButtonVisible(false);
        }
        // Fewer than 10 items marks the last page, so the scroll listener is detached and
        // scrolling asks for no further page. On load more (loadType 1), an empty reply also moves
        // page back by one (for example 4 becomes 3) and shows a toast.
        if (data.size() < 10) {
            if (loadType == 1) {
                if (data.size() == 0) {
                    page--;
                }
                share_order_rv.removeOnScrollListener(scrollListener);
                ToastUtil.showToast(AppContext.getAppContext(), "没有更多数据");
            } else {
                share_order_rv.removeOnScrollListener(scrollListener);
            }
        } else {
            // Removing the listener before adding it keeps a full page from registering the same
            // listener twice.
            share_order_rv.removeOnScrollListener(scrollListener);
            share_order_rv.addOnScrollListener(scrollListener);
        }
        // The first reply's list becomes shareOrders itself. Later replies are appended to it, or
        // replace its contents when loadType is 0 (refresh).
        if (shareOrders != null) {
            if (loadType == 0) {
                shareOrders.clear();
            }
            shareOrders.addAll(data);
        } else {
            shareOrders = data;
        }
        adapter.setData(shareOrders);
        loadingView.showContentOrEmpty(shareOrders.size());
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            jumpBeforePage = bundle.getString("jumpBeforePage");
            memberId = bundle.getString("member_id");
            goodsId = bundle.getString("goods_id");
        }

        srl_refresh.setOnRefreshListener(this);
        scrollListener = new ShareOrderScrollListener(this);
        share_order_rv.addOnScrollListener(scrollListener);
        // Only these two callers load at once; for any other caller nothing is requested here and
        // loadData starts the first load.
        if (jumpBeforePage.equals("ShareOrderActicity") || jumpBeforePage.equals("GoodsDetailActivity")) {
            loadingView.showLoading();
            loadPage(page);
        }
    }


    @Override
    public View createView(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_share_order, null);
        ButterKnife.bind(this, rootView);

        EventBus.getDefault().register(this);
        initViews(rootView);
        initData();

        return rootView;
    }

    @Override
    public void loadData() {
        // Skipped while loading is true. Otherwise it requests the current page, which is not
        // necessarily 1.
        if (!loading) {
            loadingView.showLoading();
            loadPage(page);
        }
    }

    @Override
    public void onItemClick(int postion, Object data, View view) {
        if (data == null) return;
        if (data instanceof ShareOrderListModel.DataBean) {
            ShareOrderListModel.DataBean dataBean = (ShareOrderListModel.DataBean) data;
            if (dataBean == null) return;
            String id = dataBean.getId();
            if (TextUtils.isEmpty(id)) return;
            // Passes the entry's id to WebActivity, together with a fixed page setting, a caller
            // tag and a title resource.
            Bundle bundle = new Bundle();
            bundle.putString("pageSettingUrl", "order_page");
            bundle.putString("jumpBeforePage", "ShareOrderFragment");
            bundle.putString("share_id", id);
            bundle.putInt("middleTitle", R.string.share_order_activity_title_middle_text);
            openActivity(WebActivity.class, bundle, false, true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    @Override
    public void onDestroy() {
        // Cancels the last stored request and unregisters from the EventBus, matching the register
        // call in createView.
        cancelRequest(requestCall);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(PositionHolder positionHolder) {
        // Only position 1 reloads from the first page, replacing the list; other positions are ignored.
        switch (positionHolder.getPosition()) {
            case 1:
                loadingView.showLoading();
                // Saves the old page (for example 3) in previousPage before restarting at 1.
                // loadType 0 makes onDataLoaded clear the list before adding to it.
                previousPage = page;
                page = 1;
                loadType = 0;
                loadPage(page);
                break;
        }
    }

    @Override
    public void onRefresh() {
        previousPage = page;
        page = 1;
        loadType = 0;
        loadPage(page);
    }

}
