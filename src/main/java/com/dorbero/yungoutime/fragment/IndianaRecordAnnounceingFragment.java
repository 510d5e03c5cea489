/*
 * Lists one set of the member's records using the same IndianaRecordPresenter as the record-all
 * tab, but with an AnnouncingAdapter. createView binds the views, builds the adapter and presenter
 * in initList and registers the presenter's listeners. This class never calls loadData itself, so
 * the first load starts only when loadData is called on it. Both loadData and onDestroy simply
 * forward to the presenter.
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
import com.dorbero.yungoutime.adapter.AnnouncingAdapter;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.contract.PagedListContract;
import com.dorbero.yungoutime.contract.impl.IndianaRecordPresenter;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import android.support.v7.widget.DividerItemDecoration;

/**
 * 等待开奖
 */
public class IndianaRecordAnnounceingFragment extends BaseFragment {

    @Bind(R.id.rv_indiana_record)
    RecyclerView rv_indiana_record;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;

    private PagedListContract recordPresenter;
    private AnnouncingAdapter recordAdapter;

    /**
     * Same setup as the record-all list. Here the presenter gets Config.memberId and "1" where
     * the record-all tab passes its member id and null.
     */
    private void initList(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(AppContext.getContext());
        rv_indiana_record.setLayoutManager(layoutManager);
        rv_indiana_record.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The adapter is built on the activity, while the layout manager uses the application
        // context from AppContext.
        recordAdapter = new AnnouncingAdapter(getActivity());
        rv_indiana_record.setAdapter(recordAdapter);

        // The presenter receives the value Config.memberId holds at view creation; reassigning
        // that field later does not change what was passed here.
        recordPresenter = new IndianaRecordPresenter(getActivity(),
                rv_indiana_record,
                srl_refresh,
                layoutManager,
                Config.memberId,
                "1",
                recordAdapter);
        // Hands the loading frame and layout to the presenter for its loading and empty states.
        recordPresenter.showEmptyView(fl_loading, ll_loading);
    }

    private void loadData(View view) {
        // Listeners are registered at view creation; no request is sent until loadData runs.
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
        // recordPresenter is only assigned in initList, so this call assumes createView ran first.
        recordPresenter.loadData();
    }

    @Override
    public void onDestroy() {
        // Releases the presenter before super.onDestroy; like loadData, this needs createView to
        // have built it.
        recordPresenter.release();
        super.onDestroy();
    }

}
