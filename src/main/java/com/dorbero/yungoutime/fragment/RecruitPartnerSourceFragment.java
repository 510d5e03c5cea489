/*
 * Shows a paged vertical list whose fetching, refreshing and empty-state handling are handed to a
 * CommissionListPresenter kept as a ListContract. createView inflates the layout, binds the views,
 * builds the list and the presenter in initView, then calls initListeners on the presenter.
 * loadData and onDestroy simply forward to that same presenter. pageLoader is only assigned in
 * initView, so both of those calls rely on createView having run first.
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
import com.dorbero.yungoutime.adapter.RecruitSourceAdapter;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.contract.ListContract;
import com.dorbero.yungoutime.contract.impl.CommissionListPresenter;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import android.support.v7.widget.DividerItemDecoration;

public class RecruitPartnerSourceFragment extends BaseFragment {

    @Bind(R.id.rv_refresh)
    RecyclerView rv_refresh;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;

    private ListContract pageLoader;
    private RecruitSourceAdapter adapter;
    private void initView(View view) {
        // The same LinearLayoutManager instance goes to the RecyclerView and to the presenter, so
        // the presenter works with the manager that actually lays out this list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppContext.getContext());
        rv_refresh.setLayoutManager(linearLayoutManager);
        rv_refresh.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        adapter = new RecruitSourceAdapter();
        rv_refresh.setAdapter(adapter);

        // The presenter receives the bound views, the adapter, the member id, the literal
        // arguments, the tag string and the brokerage URL exactly as written here.
        pageLoader = new CommissionListPresenter(getActivity(),rv_refresh,srl_refresh,linearLayoutManager,
                Config.memberId,"2","1_2",adapter,
                "RecruitPartnerSourceFragment", ApiUrls.memberBrokerageUrl);
        pageLoader.showEmptyView(fl_loading,ll_loading);
    }

    private void startLoading(View view) {
        // initView must already have run, since this dereferences the pageLoader it creates.
        pageLoader.initListeners();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View conetentView = inflater.inflate(R.layout.fragment_recruitpartner_source,null);
        ButterKnife.bind(this,conetentView);
        initView(conetentView);
        startLoading(conetentView);
        return conetentView;
    }

    @Override
    public void loadData() {
        pageLoader.loadData();
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base class finishes its own destruction.
        pageLoader.release();
        super.onDestroy();
    }
}
