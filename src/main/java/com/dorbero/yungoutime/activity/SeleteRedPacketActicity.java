/*
 * Pages through the red packets returned by the confirm-order endpoint and shows them in a
 * RecyclerView. loadPage posts member_id and page, RedPacketCallback receives the response, and
 * showRedPackets merges it into redPacketList and rebuilds the adapter. The scroll listener and
 * onRefresh share the fields page, loadType and refreshed: they set them before each request, and
 * showRedPackets reads loadType to decide whether to append or replace. onCreate must bind the
 * views, then run initView, then initListeners, because the listeners use the layout manager and
 * loading pager that initView creates.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.RedPacketAdapter2;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.contract.Selectable;
import com.dorbero.yungoutime.contract.impl.PlaceholderResources;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.BalanceModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.ToastUtil;
import android.support.v7.widget.DividerItemDecoration;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.dorbero.yungoutime.widget.EmptyView;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the red packets from the confirm-order response. Tapping one checks it, and the right
 * title button returns the choice (intro, id, money) to the caller with result code 100.
 * Pull-to-refresh reloads page 1, and reaching the last item loads the next page.
 */
public class SeleteRedPacketActicity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private RequestCall httpCall;
    @Bind(R.id.ll_cancle)LinearLayout ll_cancle;
    @Bind(R.id.tv_right)TextView tv_right;
    private String memberId;
    @Bind(R.id.srl_refresh)SwipeRefreshLayout srl_refresh;
    LinearLayoutManager layoutManager;
    @Bind(R.id.cotent_rv)
    RecyclerView cotent_rv;
    EmptyLoadingPager loadingHelper;     //缺省加载布局
    @Bind(R.id.fl_loading)FrameLayout fl_loading;//用于显示缺省加载布局
    @Bind(R.id.ll_loading)LinearLayout ll_loading; //包裹drawable的布局
    private RecyclerView.OnScrollListener scrollListener; //滑动回调
    private Selectable presenter; //P层
    List<BalanceModel.DataBean.RedPacketlistBean> redPacketList;    //加载的红包
    boolean pendingFlag = false;
    //记录要加载的页面
    int page = 1;

    //记录要加载的类型 上拉加载1或下拉刷新0
    int loadType = -1;
    //是否已经下拉刷新过
    boolean refreshed = false;
    //下拉刷新之前的页码
    int previousPage;
    RedPacketAdapter2 adapter;
    //选择的红包
    BalanceModel.DataBean.RedPacketlistBean redPacket;
    /**
     * 初始化布局
     */
    private void initView() {

        // The member id is read once here from Config and is sent with every page request.
        memberId = Config.memberId;

        //缺省页面
        EmptyView emptyPage = new EmptyView(AppContext.getContext(), R.mipmap.empty_page_duoqi, R.string.sure_order_text18, R.string.sure_order_text16);
        // The pager switches among the loading layout inside fl_loading, the empty page built
        // above and the content; RedPacketEmptyRetryListener receives this activity.
        loadingHelper = new EmptyLoadingPager(AppContext.getContext(), fl_loading, ll_loading, emptyPage, new RedPacketEmptyRetryListener(this));

        layoutManager = new LinearLayoutManager(this);

        //显示右侧按钮
        tv_right.setVisibility(View.VISIBLE);

        //加载内容布局
        cotent_rv.setLayoutManager(layoutManager);
        cotent_rv.setItemAnimator(new DefaultItemAnimator());
        //绘制分隔线
        cotent_rv.addItemDecoration(new DividerItemDecoration(SeleteRedPacketActicity.this, OrientationHelper.VERTICAL));

    }

    /**
     * 网络加载数据
     * @param page 页码
     */
    void loadPage(final int page){
        //网络请求确认订单
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        params.put("page", String.valueOf(page));

        // The RequestCall is kept in httpCall, and the response reaches this activity through
        // RedPacketCallback.
        httpCall = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.confirmOrderUrl, params, new RedPacketCallback(this));
    }
    /**
     * 显示加载的内容
     */
    void showRedPackets(BalanceModel t){
        if(t != null){
            BalanceModel.DataBean data = t.getData();
            if(data != null){
                List<BalanceModel.DataBean.RedPacketlistBean> redPacketlist = data.getRedPacketlist();
                if (redPacketlist != null) {

                    // Ten items count as a full page. A shorter page means there are no further
                    // pages, so the scroll listener is removed and load-more stops.
                    if (redPacketlist.size() < 10) {
                        if (loadType == 1) {
                            //上拉加载
                            if (redPacketlist.size() == 0) {

                                    // An empty load-more page steps page back by one. For example,
                                    // a request for page 3 that returns nothing leaves page at 2,
                                    // so page again names the last page that had data.
                                    page -= 1;
                            }
                            cotent_rv.removeOnScrollListener(scrollListener);

                            ToastUtil.showToast(AppContext.getContext(), "没有更多数据");
                        } else {
                            //首次加载或下拉刷新
                            cotent_rv.removeOnScrollListener(scrollListener);
                        }
                    } else {

                        // Removing the listener before adding it keeps it registered only once;
                        // otherwise every full page would add another copy.
                        cotent_rv.removeOnScrollListener(scrollListener);
                        //添加滑动监听
                        cotent_rv.addOnScrollListener(scrollListener);
                    }

                    if(redPacketList!=null){
                        // A pull-to-refresh result replaces the list, and a load-more result
                        // appends to it.
                        if(loadType== 0){
                            redPacketList.clear();
                        }
                        redPacketList.addAll(redPacketlist);
                    }else{
                        // On the first load the response's own list becomes the backing list, so
                        // later addAll calls grow that list.
                        redPacketList=redPacketlist;
                    }

                    // A new adapter is set for every response, and the click listener is attached
                    // to that adapter afterwards.
                    adapter = new RedPacketAdapter2(this, redPacketList);
                    cotent_rv.setAdapter(adapter);

                    //根据数量显示内容或缺省页
                    loadingHelper.showContentOrEmpty(redPacketList.size());

                    adapter.setItemClickListener(new RedPacketItemListener(this));

                }
            }
        }
    }

    /**
     * 监听事件
     */
    private void initListeners(){
        ll_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity(true);
            }
        });
        tv_right.setOnClickListener(new ConfirmRedPacketListener(this));

        srl_refresh.setOnRefreshListener(this);
        //监听滑动事件
        scrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll and requests the next page once the last visible position
                // is the final index. For example, with 10 items and item 9 visible, page goes
                // from 1 to 2 and loadType becomes 1. An empty list reports -1 as the last visible
                // position, which also matches totalItemCount - 1.
                int totalItemCount = layoutManager.getItemCount();
                //最后一个可见的item
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // 判断列表向上滚动时直到最后一个item可见时做自己要加载的事情
                // refreshed holds back further loads until RedPacketCallback answers.
                if (lastVisibleItem == (totalItemCount - 1) && !refreshed) {
                    refreshed = true;
                    loadType = 1;
                    //页码加一
                    page++;
                    loadPage(page);
                }
            }
        };
        // The listener is added up front; showRedPackets removes it once a page shorter than ten
        // arrives.
        cotent_rv.addOnScrollListener(scrollListener);


        //进入界面后立刻显示刷新 并加载数据
        loadingHelper.showLoading();
        // The first request carries page 1 while loadType is still -1, so showRedPackets neither
        // clears the list nor treats the response as load-more.
        loadPage(page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_selete_red);
        ButterKnife.bind(this);
        presenter = new PlaceholderResources();
        initView();
        initListeners();
    }

    @Override
    public void onRefresh() {
        // Setting refreshed keeps the scroll listener from starting a load-more alongside this
        // reload. previousPage remembers the page reached before page is reset to 1.
        refreshed = true;
        previousPage = page;
        page = 1;
        loadType = 0;
        //加载页面
        loadPage(page);
    }

}
