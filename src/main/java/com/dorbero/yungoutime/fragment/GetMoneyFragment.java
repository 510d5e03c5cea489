/*
 * Shows a member's commission list by handing almost all of the work to CommissionListPresenter.
 * createView inflates the layout, binds the annotated views, builds the list and presenter in
 * initList, then has the presenter register its listeners. The fragment holds no list data itself,
 * and loadData and onDestroy only forward to the presenter, so both depend on createView having
 * run first.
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
import com.dorbero.yungoutime.adapter.GetMoneyBankAdapter;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.contract.ListContract;
import com.dorbero.yungoutime.contract.impl.CommissionListPresenter;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;

/**
 * 获得提成流水
 */
public class GetMoneyFragment extends BaseFragment {

    @Bind(R.id.rv_product)
    RecyclerView rv_product;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;

    private ListContract listPresenter;
    private GetMoneyBankAdapter adapter;

    private void initList(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(AppContext.getContext());
        // This layout manager is also passed to the presenter, so replacing it here means passing
        // the new one there as well.
        rv_product.setLayoutManager(layoutManager);
        adapter = new GetMoneyBankAdapter(getContext());
        rv_product.setAdapter(adapter);
        listPresenter = new CommissionListPresenter(getActivity(),
                rv_product,
                srl_refresh,
                layoutManager,
                Config.memberId,
                null,
                null,
                adapter,
                "GetMoneyFragment",
                ApiUrls.accountListUrl);
        // From here on the presenter drives the loading frame and layout for its loading and empty
        // states, and the fragment never touches them again.
        listPresenter.showEmptyView(fl_loading,ll_loading);
    }

    private void loadData(View view) {
        listPresenter.initListeners();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_commission_source, null);
        // Binding must come before initList, which reads rv_product and srl_refresh; without it
        // those fields would still be null.
        ButterKnife.bind(this, view);
        initList(view);
        loadData(view);
        return view;
    }

    @Override
    public void loadData() {
        listPresenter.loadData();
    }

    @Override
    public void onDestroy() {
        // listPresenter is only assigned in initList, so this call assumes createView ran for this
        // instance.
        listPresenter.release();
        super.onDestroy();
    }
}
