/*
 * Drives a paged list of records in a RecyclerView. loadData posts page 1, RecordResponseCallback
 * hands the result to onRecordsLoaded, and the listener classes in this package change page,
 * loadMode and loading before calling requestRecords again. showEmptyView must run before loadData
 * or any retry, because both use statusView. initListeners creates the scroll listener that
 * onRecordsLoaded later removes and re-adds. release cancels the request in flight and drops the
 * list.
 */
package com.dorbero.yungoutime.contract.impl;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.contract.PagedListContract;
import com.dorbero.yungoutime.model.IndianaRecordModel;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.dorbero.yungoutime.widget.EmptyView;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndianaRecordPresenter implements PagedListContract {

    
    SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    String memberId;
    String recordType;
    private String filterType;
    BaseRecyclerAdapter adapter;
    
    LinearLayoutManager layoutManager;
    private List<IndianaRecordModel.DataBean> records;
    private RecyclerView.OnScrollListener scrollListener;
    EmptyLoadingPager statusView;

    /**
     * Set by the first successful response; after that loadData does nothing, and further loads
     * come only from refresh, scroll or retry.
     */
    boolean loaded = false;
    
    /**
     * 1-based page number sent as "page"; listeners raise or reset it before a request, and the
     * callback rolls it back on failure.
     */
    int page = 1;
    private RequestCall request;
    
    
    /**
     * Page in use before a refresh reset it to 1; it is restored if that refresh fails.
     */
    int previousPage;
    
    /**
     * -1 until the first refresh or load-more, then 0 for refresh (replace) or 1 for load-more
     * (append); it keeps its last value, so a reload from the error pager reuses it.
     */
    int loadMode = -1;
    
    Context context;

    /**
     * Blocks a second load-more while one is pending; both callback outcomes clear it.
     */
    boolean loading = false;

    public IndianaRecordPresenter(Context context, RecyclerView recyclerView,
                                  SwipeRefreshLayout swipeRefreshLayout, LinearLayoutManager layoutManager,
                                  String memberId, String recordType, BaseRecyclerAdapter adapter) {
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.memberId = memberId;
        this.recordType = recordType;
        this.filterType = filterType;
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.context = context;

        setupAdapter();
    }
    
    

    

    /**
     * Builds the POST parameters from page and from whichever arguments are non-empty, and keeps
     * the RequestCall so release can cancel it. The callback reads the shared fields later, not
     * these arguments.
     */
    void requestRecords(String memberId ,String recordType) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(memberId)) {
            params.put("member_id", memberId);
        }
        
        if (!TextUtils.isEmpty(recordType)) {
            params.put("type", recordType);
        }

        request = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.snatchRecordUrl, params, new RecordResponseCallback(this));
    }

    /**
     * A null model changes nothing: the list, the pager and the scroll listener stay as they were.
     */
    final void onRecordsLoaded(IndianaRecordModel indianaRecordModel) {
        if (indianaRecordModel != null) {
            List<IndianaRecordModel.DataBean> data = indianaRecordModel.getData();
            // Fewer than 10 items counts as the last page, so the load-more listener is detached;
            // a full page re-attaches it, removing it first so it is never added twice.
            if (data.size() < 10) {
                
                
                if (loadMode == 1) {
                    
                    
                    // An empty load-more page means page went one past the end, so it steps back;
                    // e.g. page 3 returning nothing sets page to 2.
                    if (data.size() == 0) {
                        page--;
                    }
                    recyclerView.removeOnScrollListener(scrollListener);
                    ToastUtil.showToast(AppContext.getContext(), "没有更多数据");
                } else {
                    recyclerView.removeOnScrollListener(scrollListener);
                }
            } else {
                recyclerView.removeOnScrollListener(scrollListener);
                recyclerView.addOnScrollListener(scrollListener);
            }

            
            if (records != null) {
                
                // The first response's list becomes the backing list. After that, only a refresh
                // (mode 0) clears it, and every mode appends the new page.
                if (loadMode == 0) {
                    records.clear();
                }
                records.addAll(data);
            } else {
                records = data;
            }
            adapter.setData(records);

            
            // The pager chooses content or empty view from the total count across pages, not from
            // this page's size.
            statusView.showContentOrEmpty(records.size());
        }
    }

    private void setupAdapter() {
        
        adapter.setOnItemClickListener(new RecordItemClickListener(this));
    }
    
    @Override
    public void initListeners() {
        // Kept in a field because onRecordsLoaded detaches and re-attaches this same instance.
        scrollListener = new RecordLoadMoreListener(this);
        recyclerView.addOnScrollListener(scrollListener);
        
        refreshLayout.setOnRefreshListener(new RecordRefreshListener(this));
    }

    @Override
    public void showEmptyView(FrameLayout realContainer, LinearLayout emptyContainer) {

        EmptyView emptyView = new EmptyView(AppContext.getContext());
        TextView emptyTextView = emptyView.findViewById(R.id.tv_empty_info);
        emptyTextView.setText(R.string.indianarecord_activity_emptyview_text);

        // statusView is created only here, so this call has to come before loadData or a retry.
        statusView = new EmptyLoadingPager(AppContext.getContext(), realContainer, emptyContainer, emptyView, new RecordEmptyClickListener(this));
    }

    @Override
    public void loadData() {
        if (!loaded) {
            statusView.showLoading();
            //获取数据

            requestRecords(memberId, recordType);
        }
    }

    @Override
    public void release() {
        if (request != null) {
            request.cancel();
        }
        request = null;

        if (records != null) {
            records.clear();
        }
        records = null;
    }
}
