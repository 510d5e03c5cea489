/*
 * Lists the member's announced records (record type "2") in a pull-to-refresh list backed by an
 * IndianaRecordAdapter. Paging, refreshing and the loading and empty views are delegated to an
 * IndianaRecordPresenter. createView inflates the in-progress fragment's layout, so both fragments
 * share the same view ids. It then binds views, builds the list and presenter, and installs the
 * presenter's listeners, in that order. The fragment never calls loadData itself, so the first
 * fetch happens only when something outside it calls loadData. onDestroy releases the presenter.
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
import com.dorbero.yungoutime.adapter.IndianaRecordAdapter;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.contract.PagedListContract;
import com.dorbero.yungoutime.contract.impl.IndianaRecordPresenter;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import android.support.v7.widget.DividerItemDecoration;

public class IndianaRecordHasAnnounceFragment extends BaseFragment {

    @Bind(R.id.rv_indiana_record)
    RecyclerView rv_indiana_record;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;

    /**
     * The adapter is built with the activity, not getContext as in the in-progress fragment.
     */
    private IndianaRecordAdapter recordAdapter;

    private PagedListContract recordPresenter;


    private void initViews(View view) {
        // The layout manager created here is shared by the RecyclerView and the presenter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppContext.getContext());
        rv_indiana_record.setLayoutManager(linearLayoutManager);
        rv_indiana_record.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        recordAdapter = new IndianaRecordAdapter(getActivity());
        rv_indiana_record.setAdapter(recordAdapter);

        // record type "2": records already announced
        recordPresenter = new IndianaRecordPresenter(getActivity(), rv_indiana_record, srl_refresh, linearLayoutManager,
                Config.memberId, "2", recordAdapter);
        // The bound loading frame and layout are given to the presenter, which owns them from here
        // on.
        recordPresenter.showEmptyView(fl_loading, ll_loading);

    }

    private void refreshRecords(View view) {
        // recordPresenter is assigned in initViews, so this must follow it.
        recordPresenter.initListeners();
    }


    /**
     * 加载抽象布局
     */
    @Override
    public View createView(LayoutInflater mInflater) {
        // This layout is shared with IndianaRecordGoingFragment. It must contain
        // rv_indiana_record, srl_refresh, fl_loading and ll_loading, or binding fails.
        View view = mInflater.inflate(R.layout.fragment_indiana_record_going, null);
        ButterKnife.bind(this, view);
        initViews(view);
        refreshRecords(view);
        return view;
    }

    @Override
    public void loadData() {
        // Throws a NullPointerException if called before createView has built the presenter.
        recordPresenter.loadData();
    }


    @Override
    public void onDestroy() {
        // Releases the presenter before the superclass's onDestroy runs.
        recordPresenter.release();
        super.onDestroy();
    }
}
