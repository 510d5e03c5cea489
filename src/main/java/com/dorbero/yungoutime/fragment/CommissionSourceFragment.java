/*
 * Shows the commission-source list by wiring its recycler, refresh layout, adapter and loading
 * views into a CommissionListPresenter, which performs the loading. createView binds the views,
 * builds the presenter and has it attach listeners; onActivityCreated then starts the first load
 * through loadData. Every later call goes through loadController, which exists only once
 * createView has run.
 */
package com.dorbero.yungoutime.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.CommissionSourceAdapter;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.contract.ListContract;
import com.dorbero.yungoutime.contract.impl.CommissionListPresenter;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;

/**
 * 佣金来源的fragment
 */
public class CommissionSourceFragment extends BaseFragment {

    @Bind(R.id.rv_product)
    RecyclerView rv_product;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;

    private CommissionSourceAdapter sourceAdapter;

    //列表数据的加载控制
    private ListContract loadController;
    /**
     * Kept as a field, unlike in CommissionConsumptionFragment, though only initViews uses it
     * here.
     */
    private LinearLayoutManager layoutManager;

    /**
     * This matches CommissionConsumptionFragment except for the adapter and the "2" and "1_2"
     * presenter arguments. Both use memberBrokerageUrl.
     */
    private void initViews(View view) {
        layoutManager=new LinearLayoutManager(AppContext.getContext());
        rv_product.setLayoutManager(layoutManager);
        sourceAdapter=new CommissionSourceAdapter();
        rv_product.setAdapter(sourceAdapter);

        //设置显示数据
        loadController=new CommissionListPresenter(getActivity(),rv_product,srl_refresh,layoutManager,
                                                    Config.memberId,"2","1_2",
                                                    sourceAdapter,"CommissionSourceFragment", ApiUrls.memberBrokerageUrl);
        //传入加载中和占位布局
        loadController.showEmptyView(fl_loading,ll_loading);
    }

    private void initListeners(View view) {
        loadController.initListeners();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view=inflater.inflate(R.layout.fragment_commission_source,null);
        // Binding precedes initViews because initViews reads rv_product and srl_refresh from the
        // bound fields.
        ButterKnife.bind(this,view);
        initViews(view);
        initListeners(view);
        return view;
    }

    @Override
    public void loadData() {
        loadController.loadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    @Override
    public void onDestroy() {
        // Frees the presenter ahead of the base teardown. Like loadData, this assumes createView
        // ran; otherwise loadController is still null.
        loadController.release();
        super.onDestroy();
    }

}
