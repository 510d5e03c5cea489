/*
 * Shows one member's list of RedPakModel.DataBean rows for status "2", fetched a page at a time.
 * createView reads member_id from the arguments, initView builds the loading/empty helper and the
 * list, and initListeners attaches the refresh and scroll listeners and requests the current page.
 * loadPage posts the request with a callback built around this fragment, and handleData merges a
 * returned page into dataList, hands it to the adapter and decides whether the scroll listener
 * stays attached. onRefresh restarts at page 1 and marks the load so handleData clears old rows.
 */
package com.dorbero.yungoutime.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.RedPacketAdapter;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.RedPakModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.dorbero.yungoutime.widget.EmptyView;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedPacketBePasedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @Bind(R.id.fragment_be_pased_rv)
    RecyclerView fragment_be_pased_rv;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;

    /**
     * Created once in initListeners; handleData removes it after a short page and re-adds it after
     * a full one, which only works because the same instance is used both times.
     */
    private RecyclerView.OnScrollListener scrollListener;
    EmptyLoadingPager loadingHelper;
    LinearLayoutManager layoutManager;
    RedPacketAdapter adapter;
    /**
     * Set in initView and never cleared here, which is what makes loadData skip requests once the
     * view exists.
     */
    private boolean viewInitialized = false;
    /**
     * Latches to true in loadData whenever the view already exists; nothing in this class resets
     * it.
     */
    private boolean loadPending = false;
    /**
     * Null until the first page with a non-null list arrives; that list object itself then becomes
     * dataList, so later pages are appended into the model's own list.
     */
    private List<RedPakModel.DataBean> dataList;
    /**
     * Holds only the latest RequestCall, since each loadPage overwrites it; onDestroy cancels just
     * that one.
     */
    private RequestCall request;
    private String memberId;

    /**
     * Starts at 1; onRefresh resets it, and handleData steps it back by one when a load-more
     * returns no rows.
     */
    int page = 1;
    int lastPage;
    /**
     * -1 before any refresh and 0 after onRefresh, which makes handleData clear old rows;
     * handleData treats 1 as loading more. The field is package-private, so the listener and
     * callback objects built around this fragment can also set it.
     */
    int loadType = -1;
    boolean hasMore = false;

    /**
     * 请求获取数据
     */
    void loadPage(int page){
        // The parameter page shadows the field, so this never changes the field; callers must
        // update it themselves. showLoading runs on every request, including refreshes and the
        // first one, where initListeners has already called it.
        loadingHelper.showLoading();
        Map<String,String> params = new HashMap<>();

        params.put("member_id", memberId);
        params.put("status","2");
        params.put("page",String.valueOf(page));

        // The fixed status "2" is the only parameter that differs from the sibling fragments,
        // which send "1" and "0" to the same URL.
        request = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.myRedPacketUrl,params,
                new RedPacketBePasedCallback(this));
    }

    private void initView(View view) {
        /*
            获取数据的空页面
         */
        EmptyView emptyView = new EmptyView(AppContext.getContext(), R.mipmap.empty_page_envelope,
                R.string.sure_order_text18, R.string.sure_order_text16);
        // initView must run before initListeners and loadPage, since both call loadingHelper.
        loadingHelper = new EmptyLoadingPager(AppContext.getContext(), fl_loading,
                ll_loading, emptyView, new RedPacketBePasedClickListener(this));
        /*
            标记已经初始化了view
         */
        viewInitialized = true;
        layoutManager = new LinearLayoutManager(AppContext.getContext());
        fragment_be_pased_rv.setLayoutManager(layoutManager);
        adapter = new RedPacketAdapter(getContext());
        fragment_be_pased_rv.setAdapter(adapter);
        fragment_be_pased_rv.setItemAnimator(new DefaultItemAnimator());
    }
    /*
        处理请求到的数据
     */
    void handleData(RedPakModel data) {
        // A null model or a null list is ignored entirely: no rows, listener or loading-view
        // change happens.
        if(data!=null){
            List<RedPakModel.DataBean> ds= data.getData();
            if(ds!=null){
                // A page with fewer than 10 rows counts as the last one. For example, 7 rows while
                // loading more removes the scroll listener and shows a toast. 0 rows also steps
                // page back, say from 4 to 3. With loadType -1 or 0, a short page removes the
                // listener without a toast.
                if(ds.size()<10){
                    //当前这次请求的数据没有10条了，说明没有更多数据
                    if(loadType == 1){
                        //向上加载
                        if(ds.size() == 0){
                            //页数-1
                            page--;
                        }
                        //当滑动到数据的最底部的时候，不应该再去监听滑动事件
                        fragment_be_pased_rv.removeOnScrollListener(scrollListener);
                        ToastUtil.showToast(AppContext.getContext(),"没有更多数据");
                    }else{
                        //首次加载或刷新
                        fragment_be_pased_rv.removeOnScrollListener(scrollListener);
                    }
                }else{
                    //不论什么情况先移除监听，再添加，以免重复添加
                    fragment_be_pased_rv.removeOnScrollListener(scrollListener);
                    // Attaching again after a full page is how scrolling resumes, for example when
                    // a refresh returns 10 rows after an earlier short page had removed the
                    // listener.
                    fragment_be_pased_rv.addOnScrollListener(scrollListener);
                }
                /*
                    向上加载时保留已经有的数据，刷新时清空
                */
                if(dataList!=null){
                    // loadType -1 and 1 both append; only 0 clears first. With 10 rows held, a
                    // refresh returning 10 leaves 10, while a load-more returning 10 leaves 20.
                    if(loadType == 0){
                        //刷新
                        dataList.clear();
                    }
                    dataList.addAll(ds);
                }else{
                    dataList = ds;
                }

                // The adapter always receives the whole accumulated list, not just the new page.
                adapter.setData(dataList);
                //是否显示空页面
                loadingHelper.showContentOrEmpty(dataList.size());
            }
        }
    }
    /*
        初始化监听
     */
    private void initListeners(){
        srl_refresh.setOnRefreshListener(this);
        scrollListener = new RedPacketBePasedScrollListener(this);
        // Attached before any data exists; handleData removes it if the first page has fewer than
        // 10 rows.
        fragment_be_pased_rv.addOnScrollListener(scrollListener);
        loadingHelper.showLoading();
        loadPage(page);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View conetentView = inflater.inflate(R.layout.fragment_red_be_pased_packet, null);
        ButterKnife.bind(this, conetentView);
        // memberId stays null when the fragment has no arguments, and loadPage puts that null into
        // the request map.
        Bundle bundle = getArguments();
        if(bundle!=null){
            memberId = bundle.getString("member_id");
        }
        // initListeners uses the bound views and loadingHelper, so it must follow ButterKnife.bind
        // and initView.
        initView(conetentView);
        initListeners();
        return conetentView;
    }

    @Override
    public void loadData() {
        // createView always runs initView first, so any call after the view exists only sets
        // loadPending and sends nothing; the first request comes from initListeners.
        if(viewInitialized){
            /*
                view已经创建，不在这里再加载数据
             */
            loadPending = true;
        }
        if(!loadPending){
            loadPage(page);
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onDestroy() {
        // Cancels the request stored by the latest loadPage before the base class tears down.
        cancelRequest(request);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // lastPage keeps the page reached before refreshing; for example, after reaching page 3,
        // lastPage becomes 3 and page 1 is requested again with loadType 0.
        lastPage = page;
        page = 1;
        loadType = 0;
        loadPage(page);
    }
}
