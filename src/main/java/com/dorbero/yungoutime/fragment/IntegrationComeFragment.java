/*
 * Fetches the member's first page of points records and shows them in a divided list, with a
 * loading, empty or content state around it. createView inflates and binds the layout. initViews
 * then builds an EmptyLoadingPager over the two loading containers and sets up the RecyclerView
 * and adapter. loadIntegrations shows loading and posts the request with an IntegrationCallback
 * built on this fragment. A result handed to showData fills the adapter and switches the pager by
 * item count. The RequestCall is kept so onDestroyView can cancel it.
 */
package com.dorbero.yungoutime.fragment;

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
import com.dorbero.yungoutime.adapter.IntegrationAdapter;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.MyIntegrationModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import android.support.v7.widget.DividerItemDecoration;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.dorbero.yungoutime.widget.EmptyView;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegrationComeFragment extends BaseFragment {


    @Bind(R.id.activity_my_integration_rv)
    RecyclerView activity_my_integration_rv;

    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;
    /*获取积分的适配器*/
    private IntegrationAdapter integrationAdapter;
    /**
     * Holds the call started in loadIntegrations so onDestroyView can cancel it.
     */
    private RequestCall requestCall;

    /**
     * Switches fl_loading and ll_loading between the loading, empty and content states.
     */
    EmptyLoadingPager loadingHelper;

    private void initViews(View view) {
        // The empty-state image and two strings are packed into an EmptyView, which the pager
        // receives below.
        EmptyView emptyView=new EmptyView(AppContext.getContext(), R.mipmap.empty_page_integral,
                R.string.sure_order_text25, R.string.sure_order_text26);
        // IntegrationClickListener gets this fragment, so it can call back into it.
        loadingHelper=new EmptyLoadingPager(AppContext.getContext(), fl_loading, ll_loading, emptyView,
                new IntegrationClickListener(this));
        activity_my_integration_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        integrationAdapter = new IntegrationAdapter(getActivity());
        activity_my_integration_rv.setAdapter(integrationAdapter);
        // A vertical-list divider draws a line below each item.
        activity_my_integration_rv.addItemDecoration(new DividerItemDecoration(AppContext.getContext(), LinearLayoutManager.VERTICAL));
        activity_my_integration_rv.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Lets IntegrationCallback, a separate class, reach showData.
     */
    static void showDataOn(IntegrationComeFragment fragment, MyIntegrationModel myIntegrationModel) {
        fragment.showData(myIntegrationModel);
    }

    /**
     * 显示获取的积分记录
     */
    void showData(MyIntegrationModel myIntegrationModel) {
        // A null model changes nothing, so the pager stays in whatever state it was in, usually
        // loading.
        if (myIntegrationModel != null) {
            List<MyIntegrationModel.DataBean> dataBeanList=myIntegrationModel.getData();
            if (dataBeanList != null) {
                // A null list leaves the adapter holding its previous rows.
                integrationAdapter.setData(dataBeanList);
            }
            // The count selects the state. A null list gives 0, which means empty, while a list of
            // 5 items passes 5, which means content.
            loadingHelper.showContentOrEmpty(dataBeanList == null ? 0 : dataBeanList.size());
        }
    }


    /**
     * 获取积分记录
     */
    final void loadIntegrations() {
        // The loading state shows before the request is posted, so the user sees it until a
        // response arrives.
        loadingHelper.showLoading();
        Map<String, String> mapParams = new HashMap<>();
        // member_id is left out when Config.memberId is empty, and the request is still sent
        // without it.
        if (!TextUtils.isEmpty(Config.memberId)) {
            mapParams.put("member_id", Config.memberId);
        }
        // Only page "1" is ever requested. No further pages are fetched.
        mapParams.put("page", "1");
        mapParams.put("source_type", "3");
        // The callback holds this fragment. The returned call is stored for cancellation.
        requestCall = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.memberIntegralUrl, mapParams, new IntegrationCallback(this));
    }


    /**
     * 加载抽象布局
     */
    @Override
    public View createView(LayoutInflater mInflater) {
        View view = mInflater.inflate(R.layout.fragment_integration, null);
        ButterKnife.bind(this, view);
        initViews(view);
        // Each new view starts a fresh request, because loading is tied to createView.
        loadIntegrations();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The call is cancelled before the superclass tears down the view, which ties the request
        // to the view created in createView.
        cancelRequest(requestCall);
        super.onDestroyView();
    }


}
