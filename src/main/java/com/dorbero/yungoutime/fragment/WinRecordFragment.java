/*
 * Lists the member's prize records with pull-to-refresh and scroll paging. createView binds the
 * views, registers with EventBus, builds the adapter and pager in initViews and attaches the
 * refresh and scroll listeners. The first page loads from initViews or initListeners depending on
 * the jumpBeforePage argument, or from loadData while initialized is false. loadPage sends each
 * request with WinRecordCallback. showRecords replaces or appends the records and attaches or
 * detaches the scroll listener based on page size. AddressSelectEvent updates a record's delivery
 * flags in place.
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
import com.dorbero.yungoutime.adapter.WinRecordAdapter;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.event.AddressSelectEvent;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.WinRecordModel;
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
 * Desc:中奖记录
 */
public class WinRecordFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @Bind(R.id.activity_win_record_rv)
    RecyclerView activity_win_record_rv;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;

    /**
     * The first response's list becomes this field itself, and later pages are added into it.
     */
    List<WinRecordModel.DataBean> records;
    LinearLayoutManager layoutManager;
    WinRecordAdapter adapter;

    EmptyLoadingPager loadingView;

    /**
     * page holds the page last requested, and previousPage keeps the value it had before a pull
     * refresh reset it to 1. loadMode is 0 after a refresh and starts at -1, and showRecords
     * treats 1 as a load-more.
     */
    int page = 1;
    int previousPage;
    int loadMode = -1;
    boolean hasMore = false;
    boolean initialized = false;

    private String memberId;
    private RequestCall request;
    private RecyclerView.OnScrollListener scrollListener;
    private int source = 0;
    String jumpBeforePage;

    void loadPage(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        params.put("page", String.valueOf(page));
        params.put("win_record", "1");
        request = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.winRecordUrl, params, new WinRecordCallback(this));
    }

    private void initViews(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            jumpBeforePage = bundle.getString("jumpBeforePage");
            // The arguments must hold jumpBeforePage, because it is dereferenced here and again
            // below. "WinRecordActivity" selects adapter source 1, and any other value selects 0.
            if (jumpBeforePage.equals("WinRecordActivity")) {
                source = 1;
            } else {
                source = 0;
            }
            memberId = bundle.getString("member_id");
        }

        EmptyView emptyView = new EmptyView(AppContext.getContext(), R.mipmap.empty_page_winning, R.string.sure_order_text17, R.string.sure_order_text16);
        loadingView = new EmptyLoadingPager(AppContext.getContext(), fl_loading, ll_loading, emptyView, new WinRecordEmptyListener(this));
        layoutManager = new LinearLayoutManager(getContext());
        activity_win_record_rv.setLayoutManager(layoutManager);
        adapter = new WinRecordAdapter(getContext(), source, new WinRecordItemListener(this));
        activity_win_record_rv.setAdapter(adapter);
        activity_win_record_rv.setItemAnimator(new DefaultItemAnimator());
        // When opened from ShareOrderActicity, the first page loads here. When opened from
        // WinRecordActivity, it loads in initListeners after the scroll listener exists.
        if (jumpBeforePage.equals("ShareOrderActicity")) {
            loadingView.showLoading();
            loadPage(page);
        }
        adapter.setOnItemClickListener(new WinRecordClickListener(this));
    }

    //确认收货提交用户信息
    final void confirmOrder(WinRecordModel.DataBean dataBean, int position) {
        Map<String, String> params = new HashMap<>();
        // Empty member or order ids are left out rather than sent blank.
        if (!TextUtils.isEmpty(memberId)) {
            params.put("member_id", memberId);
        }
        String orderId = dataBean.getOrder_id();
        if (!TextUtils.isEmpty(orderId)) {
            params.put("order_id", orderId);
        }
        // ReceiveGoodsCallback receives the row position along with this fragment.
        request = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.confirmReceiveUrl, params, new ReceiveGoodsCallback(this, position));
    }

    void showRecords(WinRecordModel entity) {
        if (entity != null) {
            List<WinRecordModel.DataBean> entityData = entity.getData();
            if (entityData != null) {
                // Fewer than 10 items is taken as the last page, so the scroll listener is removed
                // to stop further load-more. A page of 10 or more re-adds it, and removing it
                // first keeps it from being attached twice.
                if (entityData.size() < 10) {
                    if (loadMode == 1) {
                        // An empty load-more page undoes the page increment, e.g. page 4 with 0
                        // items goes back to 3. A short page that is not empty keeps its number.
                        if (entityData.size() == 0) {
                            page--;
                        }
                        activity_win_record_rv.removeOnScrollListener(scrollListener);
                        ToastUtil.showToast(AppContext.getContext(), "没有更多数据");
                    } else {
                        activity_win_record_rv.removeOnScrollListener(scrollListener);
                    }
                } else {
                    activity_win_record_rv.removeOnScrollListener(scrollListener);
                    activity_win_record_rv.addOnScrollListener(scrollListener);
                }
                if (records != null) {
                    // A refresh clears the old records before adding the new first page, and any
                    // other mode appends.
                    if (loadMode == 0) {
                        records.clear();
                    }
                    records.addAll(entityData);
                } else {
                    records = entityData;
                }
                adapter.setData(records);
                loadingView.showContentOrEmpty(records.size());
            }
        }
    }

    private void initListeners() {
        srl_refresh.setOnRefreshListener(this);
        scrollListener = new WinRecordScrollListener(this);
        activity_win_record_rv.addOnScrollListener(scrollListener);
        if (jumpBeforePage.equals("WinRecordActivity")) {
            loadingView.showLoading();
            loadPage(page);
        }
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_win_record, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initViews(view);
        initListeners();
        return view;
    }

    @Override
    public void loadData() {
        // Skips the load once initialized is true, and this class does not set that flag itself.
        if (!initialized) {
            loadingView.showLoading();
            loadPage(page);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        cancelRequest(request);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Saves the current page in previousPage before restarting from page 1 in refresh mode.
        // loadMode 0 makes showRecords clear the list before adding.
        previousPage = page;
        page = 1;
        loadMode = 0;
        loadPage(page);
    }

    @Subscribe
    public void onEventMainThread(AddressSelectEvent event) {
        // position is used as an index into records and must fall within it, and records stays
        // null until the first page arrives.
        int type = event.getType();
        int position = event.getPosition();
        switch (type) {
            // Type 6 marks the address as confirmed. Type 7 also sets is_received "1" and get_type
            // "1", and type 8 sets is_received "0" and get_type "2". In each case only that row is
            // redrawn.
            case 6:
                records.get(position).setConfirm_address("1");
                adapter.notifyItemChanged(position);
                break;
            case 7:
                records.get(position).setConfirm_address("1");
                records.get(position).setIs_received("1");
                records.get(position).setGet_type("1");
                adapter.notifyItemChanged(position);
                break;
            case 8:
                records.get(position).setConfirm_address("1");
                records.get(position).setIs_received("0");
                records.get(position).setGet_type("2");
                adapter.notifyItemChanged(position);
                break;
        }
    }
}
