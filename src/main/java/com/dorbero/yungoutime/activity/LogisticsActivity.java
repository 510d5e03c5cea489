/*
 * Shows shipping details for one order: a product image, the carrier name and number, and a list
 * of tracking entries. onCreate binds the views, then initData reads the member ID from Config and
 * the order ID from the intent and prepares the RecyclerView and its adapter. initView then builds
 * an EmptyLoadingPager around an EmptyView, shows its loading state and starts loadLogistics,
 * which posts the request with a LogisticsCallback holding this activity. showLogistics takes a
 * LogisticsModel and either passes 0 to showContentOrEmpty for an unshipped order or fills the
 * list, image and carrier fields. The pending call is kept in requestCall so onDestroy can cancel
 * it.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.LogisticsAdapter;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.LogisticsModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.dorbero.yungoutime.widget.EmptyView;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物流信息
 */
public class LogisticsActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.activity_logistics_iv)
    ImageView activity_logistics_iv;
    @Bind(R.id.activity_logistics_name_tv)
    TextView activity_logistics_name_tv;
    @Bind(R.id.activity_logistics_number_tv)
    TextView activity_logistics_number_tv;
    @Bind(R.id.activity_logistics_rv)
    RecyclerView activity_logistics_rv;
    private LinearLayoutManager layoutManager;
    EmptyLoadingPager loadingController;

    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    private RequestCall requestCall;
    private LogisticsAdapter logisticsAdapter;
    private EmptyView emptyView;
    private List<LogisticsModel.ContentDataBean.DataBean> dataList;

    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;

    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;

    /**
     * Page counter starting at 1; showLogistics steps it back by one when a loadType 1 response
     * brings no entries, e.g. 3 becomes 2.
     */
    private int page = 1;
    /**
     * Selects how showLogistics merges a response: 0 replaces dataList, 1 appends and shows a
     * toast when a short page arrives, and any other value, such as the initial -1, appends
     * without touching the scroll listener.
     */
    private int loadType= -1;
    boolean isFirstLoad = false;

    private String memberId = "";
    private String orderId = "";
    private void initView() {
        ll_cancle.setOnClickListener(this);

        // Built before loadingController because the controller takes it, and showLogistics later
        // hides its btn_emptyview button.
        emptyView = new EmptyView(AppContext.getContext(), R.mipmap.empty_page_shopping, R.string.sure_order_text28, R.string.sure_order_text16);

        loadingController = new EmptyLoadingPager(this, fl_loading,ll_loading, emptyView, new LogisticsEmptyReloadListener(this));
        // The loading state is shown before the request starts, so it stays visible until
        // showLogistics calls showContentOrEmpty.
        loadingController.showLoading();

        loadLogistics();
    }

    void showLogistics(LogisticsModel mLMD) {
        // A null model leaves the loading state as it is.
        if(mLMD!=null){
            LogisticsModel.DataBean dataBean = mLMD.getData();
            String is_deliver = dataBean.getIs_deliver();
            View button_emptyView = emptyView.findViewById(R.id.btn_emptyview);
            // The empty view's button is hidden for every non-null model, whether or not the empty
            // state is then shown.
            button_emptyView.setVisibility(View.GONE);

            // An empty or "0" is_deliver passes a count of zero to showContentOrEmpty; any other
            // value is handled as shipped.
            if(TextUtils.isEmpty(is_deliver)){
                //未发货
                loadingController.showContentOrEmpty(0);
            }else{

                if(is_deliver.equals("0")){
                    //未发货
                    loadingController.showContentOrEmpty(0);
                }else{
                    //已发货

                    List<LogisticsModel.ContentDataBean.DataBean> datas = dataBean.getContent().getData();
                    // 不足一页时不再加载更多
                    if (datas.size() < 10) {
                        // Only a short page (under 10 entries) reaches here. With loadType 1 and,
                        // say, 4 entries, the page counter stays and the toast shows; with 0
                        // entries the counter also drops back by one.
                        if (loadType==1) {
                            if(datas.size()==0){
                                // 没有新数据时回退页码
                                page = page-1;
                            }
                            activity_logistics_rv.removeOnScrollListener(scrollListener);
                            ToastUtil.showToast(AppContext.getContext(), "没有更多数据");
                        }else if(loadType==0){
                            activity_logistics_rv.removeOnScrollListener(scrollListener);
                        }


                    }

                    // The first response's list becomes dataList itself, and later ones are merged
                    // into it. Example: with 6 entries in dataList, a loadType 1 response of 4
                    // gives 10, while loadType 0 would leave just the 4.
                    if(dataList!=null) {
                        if(loadType==0){
                            dataList.clear();
                        }
                        dataList.addAll(datas);
                    }else{
                        dataList = datas;
                    }

                    logisticsAdapter.setData(dataList);
                    // The merged size is what showContentOrEmpty receives, so a shipped order with
                    // no entries passes 0 just like an unshipped one.
                    loadingController.showContentOrEmpty(dataList.size());

                    // The image URL is the cover_img value appended to ApiUrls.goodsImageUrl, and
                    // the placeholder shows until the image loads.
                    Picasso.with(AppContext.getContext()).load(ApiUrls.goodsImageUrl + dataBean.getCover_img()).placeholder(R.mipmap.pubian_sg_image).into(activity_logistics_iv);

                    String logisticsCom = dataBean.getLogisticsCom();
                    // Carrier name and tracking number are only written when non-empty, so an
                    // empty value leaves the layout's text in place.
                    if(!TextUtils.isEmpty(logisticsCom)){
                        activity_logistics_name_tv.setText(logisticsCom);
                    }

                    String logisticsNo = dataBean.getLogisticsNo();
                    if(!TextUtils.isEmpty(logisticsNo)){
                        activity_logistics_number_tv.setText(logisticsNo);
                    }


                }
            }
        }
    }

    private RecyclerView.OnScrollListener scrollListener;
    final void loadLogistics() {
        Map<String, String> params = new HashMap<>();

        // Only non-empty IDs are sent; an order ID missing from the intent extras is null and so
        // is left out too.
        if (!TextUtils.isEmpty(memberId)) {
            params.put("member_id", memberId);
        }
        if (!TextUtils.isEmpty(orderId)) {
            params.put("order_id", orderId);
        }
        // Each call replaces requestCall, so onDestroy cancels only the most recent request.
        requestCall = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.checkLogisticsUrl, params, new LogisticsCallback(this));
    }

    private void initData() {

        // MainActivity stores the saved member_id in Config.memberId, so this is empty when no
        // member_id was saved.
        memberId = Config.memberId;
        // getExtras() is null when the intent carries no extras, in which case orderId keeps its
        // empty default.
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            orderId = extras.getString("order_id");
        }

        ll_cancle.setOnClickListener(this);

        // The adapter is created here, before initView starts loading, because showLogistics
        // passes each result to it.
        layoutManager = new LinearLayoutManager(this);
        activity_logistics_rv.setLayoutManager(layoutManager);
        logisticsAdapter = new LogisticsAdapter();
        activity_logistics_rv.setAdapter(logisticsAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_cancle:
                closeActivity(true);
                break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        // Views must be bound before initData and initView touch them. initData must run first so
        // that the request carries the IDs and the adapter exists when the result arrives.
        ButterKnife.bind(this);

        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        // requestCall is null only if loadLogistics never ran; otherwise the pending call is
        // cancelled before super.onDestroy.
        if (requestCall != null) {
            cancelRequest(requestCall);
        }
        super.onDestroy();
    }


}
