/*
 * Shows a member's full record list through IndianaRecordPresenter, which receives the list,
 * refresh layout, layout manager, member id and adapter and handles loading and the empty view.
 * createView binds the views, reads the member id from the arguments, builds the adapter and
 * presenter, and registers the presenter's listeners; onActivityCreated then starts the first
 * load. The fragment holds no list data of its own, and its loadData and onDestroy only forward to
 * the presenter.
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
import com.dorbero.yungoutime.adapter.IndianaRecordAdapter2;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.contract.PagedListContract;
import com.dorbero.yungoutime.contract.impl.IndianaRecordPresenter;
import com.dorbero.yungoutime.utils.AppContext;
import android.support.v7.widget.DividerItemDecoration;

public class IndianaRecordAllFragment extends BaseFragment {

    @Bind(R.id.rv_indiana_record)
    RecyclerView rv_indiana_record;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;

    private String memberId;
    private PagedListContract recordPresenter;
    private IndianaRecordAdapter2 recordAdapter;
    private String sourcePage;

    private void initList(View view) {
        Bundle bundle = getArguments();
        // Without arguments, memberId and sourcePage stay null and the presenter gets a null
        // member id; a missing key also yields null.
        if (bundle != null) {
            memberId = bundle.getString("member_id");
            sourcePage = bundle.getString("jumpBeforePage");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(AppContext.getContext());
        rv_indiana_record.setLayoutManager(layoutManager);
        // A vertical DividerItemDecoration draws a line between rows.
        rv_indiana_record.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recordAdapter = new IndianaRecordAdapter2(getContext());
        rv_indiana_record.setAdapter(recordAdapter);
        //初始化Presenter
        recordPresenter = new IndianaRecordPresenter(getActivity(),
                rv_indiana_record,
                srl_refresh,
                layoutManager,
                memberId,
                null,
                recordAdapter);
        // From here on the presenter controls the loading frame and layout.
        recordPresenter.showEmptyView(fl_loading, ll_loading);
    }

    private void loadData(View view) {
        // Listeners are registered at view creation, before any request is sent.
        recordPresenter.initListeners();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_indiana_record_going, null);
        ButterKnife.bind(this, view);
        initList(view);
        loadData(view);
        return view;
    }

    @Override
    public void loadData() {
        recordPresenter.loadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Depends on createView having built recordPresenter, since it is only assigned in
        // initList.
        loadData();
    }

    @Override
    public void onDestroy() {
        // Release happens before super.onDestroy; like loadData, this assumes createView ran for
        // this instance.
        recordPresenter.release();
        super.onDestroy();
    }
}
