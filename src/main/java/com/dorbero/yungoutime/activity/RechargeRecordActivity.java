/*
 * Lists the member's records in a pull-to-refresh RecyclerView and offers a button that leads to
 * the recharge screen. initList builds the adapter, a header TextView and a
 * CommissionListPresenter, which is handed the list, the refresh layout and the loading overlay.
 * initListeners then wires the clicks and asks the presenter to register its own listeners and
 * load data. onDestroy calls the presenter's release before the activity's own teardown.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.TransactionAdapter;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.contract.ListContract;
import com.dorbero.yungoutime.contract.impl.CommissionListPresenter;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;

public class RechargeRecordActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.rv_refresh)
    RecyclerView rv_refresh;
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @Bind(R.id.btn_go_recharge)
    Button btn_go_recharge;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;
    /**
     * Shared with recordLoader, which receives it alongside the list views. The header text view
     * is added to it in initList.
     */
    private TransactionAdapter rechargeAdapter;
    /**
     * Created in initList and used in initListeners and onDestroy, so initList must run first or
     * those calls hit a null field.
     */
    private ListContract recordLoader;

    private void initList(){
        LinearLayoutManager layoutManager=new LinearLayoutManager(AppContext.getContext());
        rv_refresh.setLayoutManager(layoutManager);
        rechargeAdapter=new TransactionAdapter();
        rv_refresh.setAdapter(rechargeAdapter);
        // Top and bottom margins share one dimension resource and left and right share another,
        // each read as a pixel size.
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin=AppContext.getDimensionPixelSize(AppContext.getContext(),R.dimen.rechargerecord_activity_header_tv_mb);
        lp.topMargin=AppContext.getDimensionPixelSize(AppContext.getContext(),R.dimen.rechargerecord_activity_header_tv_mb);
        lp.leftMargin=AppContext.getDimensionPixelSize(AppContext.getContext(),R.dimen.right_text_padding_hol);
        lp.rightMargin=AppContext.getDimensionPixelSize(AppContext.getContext(),R.dimen.right_text_padding_hol);
        TextView top_tv=new TextView(AppContext.getContext());
        top_tv.setLayoutParams(lp);
        top_tv.setText(R.string.rechargerecord_activity_top_text);
        // The size is in scaled pixels, so it follows the user's font-size setting.
        top_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,13f);
        top_tv.setTextColor(getResources().getColor(R.color.widget_mytitle_middle_textcolor));
        rechargeAdapter.addHeaderView(top_tv);
        // The presenter gets the same layoutManager the RecyclerView uses, plus the member id, two
        // fixed string arguments passed as they stand, a tag naming this screen and the brokerage
        // URL.
        recordLoader=new CommissionListPresenter(this,rv_refresh,srl_refresh,layoutManager, Config.memberId,"2","3_4_5",rechargeAdapter, "RechargeRecordActivity", ApiUrls.memberBrokerageUrl);
        // Called once the presenter exists and before initListeners triggers loadData.
        recordLoader.showEmptyView(fl_loading,ll_loading);
    }

    private void initListeners() {
        ll_cancle.setOnClickListener(this);
        btn_go_recharge.setOnClickListener(this);
        recordLoader.initListeners();
        recordLoader.loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_record);
        ButterKnife.bind(this);
        initList();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, while the activity and its bound views are still intact.
        recordLoader.release();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_cancle:
                closeActivity(true);
                break;
            case R.id.btn_go_recharge:
                openActivity(NowRechargeActivity.class,false,true);
                break;
        }
    }
}
