/*
 * Shows a two-column grid of announced issues, loaded one page at a time, with pull-to-refresh and
 * load-on-scroll. createView binds the views, then builds the loading pager, grid and adapter,
 * then attaches the listeners. loadData shows the loading state and calls requestPage. requestPage
 * posts the current page number with a LastAnnounceCallback that holds this fragment. showData
 * merges a page into announceList according to refreshMode. A page with fewer than 10 items
 * detaches the scroll listener, so scrolling stops asking for pages. onRefresh starts over from
 * page 1. page, refreshMode and announceList are the state these methods share.
 */
package com.dorbero.yungoutime.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.GoodsDetailActivity;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.adapter.LastAnnounceAdapter;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.LastAnnounceModel2;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.dorbero.yungoutime.widget.EmptyView;
import com.dorbero.yungoutime.widget.GridDividerDecoration;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LastAnnounceFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseRecyclerAdapter.ItemClickListener {

    /**
     * Null until the first page arrives. After that the same list object is kept: it is cleared on
     * refresh, appended to otherwise, and handed to the adapter each time.
     */
    private List<LastAnnounceModel2.DataBean> announceList;

    /**
     * 最近揭晓
     */
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.rv_lastannounce)
    RecyclerView rv_lastannounce;

    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;

    /**
     * 状态页
     */
    EmptyLoadingPager loadingHelper;

    LastAnnounceAdapter announceAdapter;
    GridLayoutManager layoutManager;

    private LinearLayout loadingLayout;

    private FrameLayout loadingFrame;

    private RecyclerView.OnScrollListener scrollListener;

    /**
     * While true, loadData does nothing.
     */
    boolean isLoading = false;
    /**
     * The page number requestPage sends. It starts at 1 and onRefresh resets it to 1. showData
     * lowers it by one when a load-more page comes back empty, so the same page is asked for
     * again.
     */
    int page = 1;
    /**
     * Read by showData: 0 means refresh (clear the list first) and 1 means load more. The starting
     * value -1 takes the first-load path.
     */
    int refreshMode = -1;
    boolean hasMore = false;
    /**
     * Holds the page number in use just before onRefresh reset it to 1.
     */
    int previousPage;
    /**
     * Each requestPage overwrites this, so onDestroy cancels only the latest request.
     */
    private RequestCall dataCall;

    /**
     * 初始化view
     *
     * @param rootView
     */
    private void initViews(View rootView) {
        // The empty view carries reload text and a reload button. It is passed to
        // EmptyLoadingPager together with a LastAnnounceClickListener that holds this fragment.
        EmptyView emptyViewLayout = new EmptyView(AppContext.getContext());
        TextView tv_empty_info = emptyViewLayout.findViewById(R.id.tv_empty_info);
        Button btn_emptyview = emptyViewLayout.findViewById(R.id.btn_emptyview);
        tv_empty_info.setText(R.string.cmomon_empty_reload_text);
        btn_emptyview.setText(R.string.cmomon_empty_reload_btn_text);

        loadingFrame = rootView.findViewById(R.id.fl_loading);
        loadingLayout = rootView.findViewById(R.id.ll_loading);
        loadingHelper = new EmptyLoadingPager(AppContext.getContext(), loadingFrame, loadingLayout, emptyViewLayout, new LastAnnounceClickListener(this));

        ll_cancle.setVisibility(View.GONE);
        // Two columns, scrolling vertically.
        layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rv_lastannounce.setLayoutManager(layoutManager);
        GridDividerDecoration dividerDecoration = new GridDividerDecoration(getActivity());
        rv_lastannounce.addItemDecoration(dividerDecoration);
        announceAdapter = new LastAnnounceAdapter();
        rv_lastannounce.setAdapter(announceAdapter);
    }

    /**
     * 展示数据
     *
     * @param model
     */
    void showData(LastAnnounceModel2 model) {
        // A null model is ignored, so whatever state the pager shows stays as it is.
        if (model != null) {
            List<LastAnnounceModel2.DataBean> data = model.getData();
            // A page is treated as full at 10 items. Load-more example: with 4 items, the listener
            // is detached, the "no more data" toast is shown and page stays as it is. With 0
            // items, page also drops, say from 3 to 2.
            if (data.size() < 10) {
                if (refreshMode == 1) {//上啦加载更多
                    if (data.size() == 0) {
                        page--;
                    }
                    rv_lastannounce.removeOnScrollListener(scrollListener);
                    ToastUtil.showToast(AppContext.getContext(), "没有更多数据");
                } else {//首次加载或刷新
                    // A first load or refresh that returns under 10 items also detaches the
                    // listener, because no further page is expected.
                    rv_lastannounce.removeOnScrollListener(scrollListener);
                }
            } else {
                // Removing before adding keeps the same listener from being registered twice when
                // full pages arrive in a row.
                rv_lastannounce.removeOnScrollListener(scrollListener);
                rv_lastannounce.addOnScrollListener(scrollListener);
            }
            // Only later pages reach here. On refresh the old items and the adapter's elapsed time
            // are reset before the new items are added.
            if (announceList != null) {
                if (refreshMode == 0) {//刷新
                    announceList.clear();
                    announceAdapter.setElapsedTime(0L);
                } else if (refreshMode == 1) {//上啦加载更多

                }
                // Each new item is stamped through setPassTime with the adapter's current elapsed
                // time. This lines it up with the timer started on the first page.
                long elapsedTime = announceAdapter.getElapsedTime();
                for (int i = 0; i < data.size(); i++) {
                    LastAnnounceModel2.DataBean dataBean = data.get(i);
                    dataBean.setPassTime(elapsedTime);
                    data.set(i, dataBean);
                }
                announceList.addAll(data);
            } else {
                // The first page's list is adopted directly and the adapter timer is started.
                // Because announceList stays non-null afterwards, this branch runs once.
                announceList = data;
                announceAdapter.startTimer();
            }
            announceAdapter.setData(announceList);
            // Chooses content or the empty view from the merged size; for example, 0 shows the
            // empty view.
            loadingHelper.showContentOrEmpty(announceList.size());
        }
    }

    /**
     * 网络请求
     *
     */
    final void requestPage() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // The page number is sent as a string parameter. The returned call is kept so it can be
        // cancelled.
        dataCall = HttpHelper.getInstance(AppContext.getContext()).post(
                ApiUrls.underwayIssueUrl, params, new LastAnnounceCallback(this));
    }

    /**
     * 设置监听事件
     *
     * @param rootView
     */
    private void initListeners(View rootView) {
        announceAdapter.setOnItemClickListener(this);
        srl_refresh.setOnRefreshListener(this);
        // The listener instance is stored so showData can detach and reattach this exact object.
        // This method needs announceAdapter, so it must run after initViews.
        scrollListener = new LastAnnounceScrollListener(this);
        rv_lastannounce.addOnScrollListener(scrollListener);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_lastannounce, null);
        // The order matters. initViews uses the fields bound here, and initListeners uses the
        // adapter that initViews creates.
        ButterKnife.bind(this, rootView);
        initViews(rootView);
        initListeners(rootView);
        return rootView;
    }

    @Override
    public void loadData() {
        if (!isLoading) {
            loadingHelper.showLoading();
            requestPage();
        }
    }

    @Override
    public void onDestroy() {
        // The pending page request is cancelled, and the adapter's timers and its own requests are
        // stopped, before the fragment is torn down.
        cancelRequest(dataCall);
        if (announceAdapter != null) {
            announceAdapter.stopTimers();
            announceAdapter.cancelRequest();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position, Object data, View itemView) {
        Bundle bundle = new Bundle();
        // Only DataBean items open a page. The issue id, goods id and this screen's name are
        // passed to GoodsDetailActivity.
        if (data != null && data instanceof LastAnnounceModel2.DataBean) {
            LastAnnounceModel2.DataBean dataBean = (LastAnnounceModel2.DataBean) data;
            String issueId = dataBean.getId();
            String id = dataBean.getGoods_id();
            bundle.putString("issue_id", issueId);
            bundle.putString("id", id);
            bundle.putString("jumpBeforePage", "LastAnnounceFragment");
            openActivity(GoodsDetailActivity.class, bundle, false, true);
        }
    }

    @Override
    public void onRefresh() {
        // Sets mode 0 so showData clears the list and resets elapsed time, then requests page 1.
        // The loading pager is not shown here.
        previousPage = page;
        page = 1;
        refreshMode = 0;
        requestPage();
    }
}
