/*
 * Shows the member's in-progress records (record type "0") in a pull-to-refresh list, and hands
 * paging, refreshing and the loading and empty states to an IndianaRecordPresenter. createView
 * inflates the layout and binds the views. initViews then builds the list and the presenter, and
 * refreshRecords installs the presenter's listeners. Every later method calls the presenter, so
 * createView must run first. onActivityCreated starts the first load through loadData, and
 * onDestroy releases the presenter.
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
import com.dorbero.yungoutime.adapter.GoingAdapter;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.contract.PagedListContract;
import com.dorbero.yungoutime.contract.impl.IndianaRecordPresenter;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import android.support.v7.widget.DividerItemDecoration;

public class IndianaRecordGoingFragment extends BaseFragment {


    @Bind(R.id.rv_indiana_record)
    RecyclerView rv_indiana_record;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;

    /**
     * A GoingAdapter renders the rows. The presenter receives this same instance.
     */
    private GoingAdapter recordAdapter;

    /**
     * Set only in initViews. loadData and onDestroy dereference it without a null check.
     */
    private PagedListContract recordPresenter;


    private void initViews(View view) {
        // The RecyclerView and the presenter get one LinearLayoutManager instance.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppContext.getContext());
        rv_indiana_record.setLayoutManager(linearLayoutManager);
        rv_indiana_record.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        recordAdapter = new GoingAdapter(getContext());
        rv_indiana_record.setAdapter(recordAdapter);

        // record type "0": records still in progress
        recordPresenter = new IndianaRecordPresenter(getActivity(), rv_indiana_record, srl_refresh, linearLayoutManager,
                Config.memberId, "0", recordAdapter);
        // The loading frame and layout bound from the view are handed to the presenter here. After
        // this point the fragment does not touch them again.
        recordPresenter.showEmptyView(fl_loading, ll_loading);

    }

    private void refreshRecords(View view) {
        // Must run after initViews, which creates recordPresenter. Otherwise this line throws a
        // NullPointerException.
        recordPresenter.initListeners();
    }


    /**
     * 加载抽象布局
     */
    @Override
    public View createView(LayoutInflater mInflater) {
        // The layout is inflated with no parent. ButterKnife.bind must then run before initViews,
        // because initViews reads the bound fields.
        View view = mInflater.inflate(R.layout.fragment_indiana_record_going, null);
        ButterKnife.bind(this, view);
        initViews(view);
        refreshRecords(view);
        return view;
    }

    @Override
    public void loadData() {
        // Depends on recordPresenter from createView. If called before the view exists, this
        // throws a NullPointerException.
        recordPresenter.loadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();//加载网络数据
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the superclass tears the fragment down.
        recordPresenter.release();
        super.onDestroy();
    }
}
