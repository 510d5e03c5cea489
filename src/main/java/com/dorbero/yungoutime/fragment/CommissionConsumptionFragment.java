/*
 * Shows the consumption-earnings list of the commission screen by handing its recycler,
 * pull-to-refresh layout, adapter and loading views to a CommissionListPresenter, which then does
 * the loading. createView binds the views, builds the presenter and lets it register listeners.
 * loadData and onDestroy only forward to that presenter, so createView must have run before either
 * of them.
 */
package com.dorbero.yungoutime.fragment;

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
import com.dorbero.yungoutime.adapter.CommissionConsumptionAdapter;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.contract.ListContract;
import com.dorbero.yungoutime.contract.impl.CommissionListPresenter;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;

/**
 * 佣金收入中的消费收益列表
 */
public class CommissionConsumptionFragment extends BaseFragment {

    @Bind(R.id.rv_product)
    RecyclerView rv_product;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;

    private CommissionConsumptionAdapter consumptionAdapter;

    private ListContract loadController;

    /**
     * The layout manager given to the presenter is the same one set on the recycler here. The
     * arguments "1" and null, the tag string and memberBrokerageUrl are what set this list apart
     * from CommissionSourceFragment.
     */
    private void initViews(View view) {
        LinearLayoutManager layoutManager=new LinearLayoutManager(AppContext.getContext());
        rv_product.setLayoutManager(layoutManager);
        consumptionAdapter=new CommissionConsumptionAdapter();
        rv_product.setAdapter(consumptionAdapter);

        //设置显示数据
        loadController=new CommissionListPresenter(getActivity(),rv_product,srl_refresh,layoutManager,
                Config.memberId,"1",null,
                consumptionAdapter,"CommissionConsumptionFragment", ApiUrls.memberBrokerageUrl);
        //传入加载中和占位布局
        loadController.showEmptyView(fl_loading,ll_loading);
    }

    private void initListeners(View view) {
        loadController.initListeners();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Inflates the same layout as CommissionSourceFragment. Binding must come before
        // initViews, because initViews reads the bound fields.
        View view=inflater.inflate(R.layout.fragment_commission_source,null);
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
    public void onDestroy() {
        // Releases the presenter before the base class tears down.
        loadController.release();
        super.onDestroy();
    }
}
