/*
 * Shows one multi-join order: a header with the goods picture, name and counts taken from the
 * launching intent, and below it a list of join records fetched from the server. onCreate copies
 * the extras into fields, and initViews fills the header and builds an EmptyLoadingPager.
 * loadJoinDetails then shows the loading state and posts member_id, order_many_id and page with a
 * DetailJoinRequestCallback. showJoinDetails fills the RecyclerView and switches the pager to
 * content or empty according to the list size.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.MoreJoinDetailAdapter;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.MoreJoinDetailModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import android.support.v7.widget.DividerItemDecoration;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.dorbero.yungoutime.widget.EmptyView;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailJoinActivity extends BaseActivity implements View.OnClickListener {
    private String memberId;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.activity_detail_rv)
    RecyclerView activity_detail_rv;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;
    private MoreJoinDetailAdapter adapter;
    EmptyLoadingPager loadingController;
    private RequestCall pendingRequest;
    private String orderManyId;
    @Bind(R.id.goods_image_iv)
    ImageView goods_image_iv;
    @Bind(R.id.goods_join_time_tv)
    TextView goods_join_time_tv;
    @Bind(R.id.goods_name_tv)
    TextView goods_name_tv;
    @Bind(R.id.item_more_join_all_needs_tv)
    TextView item_more_join_all_needs_tv;
    @Bind(R.id.goods_data_tv)
    TextView goods_data_tv;
    @Bind(R.id.goods_join_times_tv)
    TextView goods_join_times_tv;
    private String goodsImage;
    private String goodsName;
    private String personTime;
    private String payTime;
    private String buyCount;
    private String buyIssue;


    private void initViews()
    {
        // The image path is appended to ApiUrls.goodsImageUrl; if the "getGoods_img" extra is
        // missing, the string "null" is appended. Picasso shows the pubian_sg_image placeholder
        // while loading.
        Picasso.with(AppContext.getContext()).load(ApiUrls.goodsImageUrl+goodsImage).placeholder(R.mipmap.pubian_sg_image).into(goods_image_iv);
        goods_name_tv.setText(goodsName);
        item_more_join_all_needs_tv.setText(personTime);//所需人次
        goods_data_tv.setText(payTime);
        goods_join_times_tv.setText(buyCount);//已参与人次
        goods_join_time_tv.setText(buyIssue);//期数
        ll_cancle.setOnClickListener(this);
        // Built with the application context from AppContext rather than with this activity.
        EmptyView emptyView = new EmptyView(AppContext.getContext(),R.mipmap.empty_page_duoqi,R.string.sure_order_text20,R.string.sure_order_text16);
        // Must exist before loadJoinDetails runs, because that method calls showLoading on it
        // first.
        loadingController = new EmptyLoadingPager(AppContext.getContext(),fl_loading,ll_loading,emptyView,new DetailJoinClickListener(this));
    }

    void showJoinDetails(MoreJoinDetailModel manyOrderListModel)
    {
        // A null model changes nothing, so the pager stays in whatever state showLoading left it.
        if(manyOrderListModel != null)
        {
            List<MoreJoinDetailModel.DataBean> joinDetailList = manyOrderListModel.getData();
            // The list is only wired up when data arrives. Each successful call sets a new adapter
            // and adds the divider again.
            if(joinDetailList != null) {
                activity_detail_rv.setLayoutManager(new LinearLayoutManager(DetailJoinActivity.this));
                adapter=new MoreJoinDetailAdapter(DetailJoinActivity.this);
                activity_detail_rv.setAdapter(adapter);
                adapter.setData(joinDetailList);

                activity_detail_rv.addItemDecoration(new DividerItemDecoration(DetailJoinActivity.this, DividerItemDecoration.VERTICAL));
                activity_detail_rv.setItemAnimator(new DefaultItemAnimator());
            }
            // A null list counts as 0; a list of three records passes 3.
            loadingController.showContentOrEmpty(joinDetailList != null ? joinDetailList.size() : 0);
        }
    }

    final void loadJoinDetails()
    {
        loadingController.showLoading();
        Map<String,String> param = new HashMap<String, String>();
        // Both ids come straight from the extras and are null when those keys were absent.
        param.put("member_id",memberId);
        param.put("order_many_id",orderManyId);
        // The page is fixed at 1, so only the first page of records is requested.
        param.put("page","1");
        pendingRequest = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.manyOrderListUrl,param,new DetailJoinRequestCallback(DetailJoinActivity.this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.ll_cancle:
                closeActivity(true);
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_join);
        ButterKnife.bind(this);

        // getExtras returns null when the intent carries no extras, so this activity must be
        // started with a bundle holding these keys; any absent key leaves its field null.
        Bundle destBundle = getIntent().getExtras();
        memberId = destBundle.getString("member_id");
        orderManyId = destBundle.getString("order_many_id");
        goodsName = destBundle.getString("getGoods_name");
        goodsImage = destBundle.getString("getGoods_img");
        personTime = destBundle.getString("getPerson_time");
        payTime = destBundle.getString("getPay_time");
        buyCount = destBundle.getString("getBuy_count");
        buyIssue = destBundle.getString("getBuy_issue");

        // initViews reads the fields just copied, so it must follow them, and loadJoinDetails
        // needs the loadingController that initViews creates.
        initViews();

        loadJoinDetails();
    }
}
