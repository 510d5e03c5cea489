/*
 * Drives one paged RecyclerView list whose JSON rows come from the url passed in, with
 * fragmentName choosing the row model and the empty-view texts. requestData posts the page query
 * and keeps the RequestCall. handleResult parses the reply, merges it into the held list, hands
 * that list to the adapter and switches between content and empty view. release cancels the
 * request and drops both lists.
 */
package com.dorbero.yungoutime.contract.impl;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter;
import com.dorbero.yungoutime.contract.ListContract;
import com.dorbero.yungoutime.model.CommissionModel;
import com.dorbero.yungoutime.model.GetMoneyBankModel;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.dorbero.yungoutime.widget.EmptyView;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommissionListPresenter implements ListContract {

    /**
     * Created by showEmptyView, and both loadData and handleResult call into it, so showEmptyView
     * has to run before them.
     */
    EmptyLoadingPager emptyHolder;
    /**
     * page is sent with every request, and handleResult steps it back by one when a follow-up page
     * comes back empty.
     */
    int page = 1, pageSize;
    String memberId, type, sourceType, fragmentName;
    boolean loading = false;
    /**
     * A value of 0 means replace, so the held rows are cleared before new ones are added. A value
     * of 1 marks a follow-up page, which shows a toast when fewer than 10 rows return.
     */
    int loadType = -1;
    boolean noMoreData = false;
    /**
     * Created in initListeners and removed and re-added by handleResult, so initListeners must run
     * before the first response is handled.
     */
    private RecyclerView.OnScrollListener scrollListener;
    private RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    BaseRecyclerAdapter adapter;
    LinearLayoutManager layoutManager;
    private List<CommissionModel.DataBean> commissionItems;
    private List<GetMoneyBankModel.DataBean> bankItems;
    private RequestCall requestCall;
    private String url;
    Context context;

    public CommissionListPresenter(Context context, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, LinearLayoutManager layoutManager, String id, String type, String sourceType, BaseRecyclerAdapter adapter, String fragmentName, String url) {
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.memberId = id;
        this.type = type;
        this.sourceType = sourceType;
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.context = context;
        this.fragmentName = fragmentName;
        this.url = url;
    }

    final void handleResult(String response) {
        if (response != null) {
            // Each fragmentName picks a row model; names in neither group leave the list
            // untouched.
            switch (fragmentName) {
                case "CommissionConsumptionFragment":
                case "CommissionSourceFragment":
                case "RecruitPartnerSourceFragment":
                case "RechargeRecordActivity":
                    List<CommissionModel.DataBean> data = JSON.parseObject(response, CommissionModel.class).getData();
                    //数据少于10条，移除滑动监听
                    if (data.size() < 10) {
                        // On loadType 1, 0 rows step page back by one and 7 rows keep it, and both
                        // cases show a toast. On any other loadType, a short page only removes the
                        // listener.
                        if (loadType == 1) {
                            if (data.size() == 0)
                                --page;
                            recyclerView.removeOnScrollListener(scrollListener);
                            ToastUtil.showToast(AppContext.getContext(), "没有更多数据");
                        } else {
                            recyclerView.removeOnScrollListener(scrollListener);
                        }
                    } else {
                        // Removing before adding keeps a listener that was registered once from
                        // being registered a second time while full pages keep arriving.
                        recyclerView.removeOnScrollListener(scrollListener);
                        recyclerView.addOnScrollListener(scrollListener);
                    }

                    // The first reply's list becomes the held list itself. Later replies append to
                    // it, or replace its contents when loadType is 0.
                    if (commissionItems != null) {
                        if (loadType == 0)
                            commissionItems.clear();
                        commissionItems.addAll(data);
                    } else {
                        commissionItems = data;
                    }

                    adapter.setData(commissionItems);
                    // showContentOrEmpty receives the total count of held rows, not the size of
                    // this page.
                    emptyHolder.showContentOrEmpty(commissionItems.size());
                    break;
                case "GetMoneyFragment":
                    // Follows the same paging and merge rules as the commission branch, applied to
                    // bankItems.
                    List<GetMoneyBankModel.DataBean> getMoneyBankModel = JSON.parseObject(response, GetMoneyBankModel.class).getData();
                    //数据少于10条，移除滑动监听
                    if (getMoneyBankModel.size() < 10) {
                        if (loadType == 1) {
                            if (getMoneyBankModel.size() == 0)
                                --page;
                            recyclerView.removeOnScrollListener(scrollListener);
                            ToastUtil.showToast(AppContext.getContext(), "没有更多数据");
                        } else {
                            recyclerView.removeOnScrollListener(scrollListener);
                        }
                    } else {
                        recyclerView.removeOnScrollListener(scrollListener);
                        recyclerView.addOnScrollListener(scrollListener);
                    }

                    if (bankItems != null) {
                        if (loadType == 0)
                            bankItems.clear();
                        bankItems.addAll(getMoneyBankModel);
                    } else {
                        bankItems = getMoneyBankModel;
                    }
                    adapter.setData(bankItems);
                    emptyHolder.showContentOrEmpty(bankItems.size());
                    break;
            }
        }
    }

    /**
     * page is always sent, while member_id, type and source_type are sent only when non-empty. The
     * reply goes to a FragmentResponseCallback bound to this presenter, and the RequestCall is
     * kept so release can cancel it.
     */
    final void requestData(String memberId, String type, String sourceType) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(memberId)) {
            params.put("member_id", memberId);
        }
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(sourceType)) {
            params.put("source_type", sourceType);
        }
        requestCall = HttpHelper.getInstance(AppContext.getContext()).postCached(url, params, new FragmentResponseCallback(this));
    }

    @Override
    public void initListeners() {
        scrollListener = new LoadMoreScrollListener(this);
        recyclerView.addOnScrollListener(scrollListener);//RecyclerView添加滚动监听器
        refreshLayout.setOnRefreshListener(new FragmentRefreshListener(this));//设置下拉刷新监听器
    }

    @Override
    public void showEmptyView(FrameLayout contentLayout, LinearLayout emptyView) {
        EmptyView ev = new EmptyView(AppContext.getContext());
        TextView tv = ev.findViewById(R.id.tv_empty_info);
        ImageView imageView = ev.findViewById(R.id.iv_empty);
        Button btnRefresh = ev.findViewById(R.id.btn_emptyview);
        // Defaults are set first (the refresh button text and the general empty message), and each
        // case below overrides them. Other names, such as RecruitPartnerSourceFragment, keep the
        // defaults.
        btnRefresh.setText(R.string.cmomon_error_text03);
        tv.setText(R.string.availablecommission_fragment_empty_text);
        switch (fragmentName) {
            case "GetMoneyFragment":
                tv.setText(R.string.sure_order_text30);
                break;
            case "CommissionConsumptionFragment":
                btnRefresh.setText(R.string.cmomon_empty_common_btn_text);
                tv.setText(R.string.availablecommission_fragment_empty_text2);
                break;
            case "CommissionSourceFragment":
                tv.setText(R.string.availablecommission_fragment_empty_text1);
                break;
            case "RechargeRecordActivity":
                btnRefresh.setVisibility(View.GONE);
                imageView.setImageResource(R.mipmap.empty_page_recharge);
                tv.setText(R.string.rechargerecord_activity_empty_text);
                break;
        }
        // Every call replaces emptyHolder with a new pager, and the empty view's button clicks go
        // to a FragmentEmptyClickListener bound to this presenter.
        emptyHolder = new EmptyLoadingPager(AppContext.getContext(), contentLayout, emptyView, ev, new FragmentEmptyClickListener(this));
    }

    @Override
    public void loadData() {
        if (!loading) {
            emptyHolder.showLoading();
            requestData(memberId, type, sourceType);
        }
    }

    @Override
    public void release() {
        // Cancels the pending request, then empties and nulls both lists, so the next handled
        // reply starts a fresh held list.
        if (requestCall != null) {
            requestCall.cancel();
        }
        requestCall = null;
        if (commissionItems != null) {
            commissionItems.clear();
        }
        if (bankItems != null) {
            bankItems.clear();
        }
        commissionItems = null;
        bankItems = null;
    }


}
