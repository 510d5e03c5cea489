/*
 * Shows the member's Alipay account and lets them move an order's amount to it. createView binds
 * the views, registers with EventBus and calls initViews, which reads the order arguments, builds
 * the loading pager and fetches the account. showAlipayInfo fills in the name and number and keeps
 * the account id. submitTransfer posts the member, price, order and account ids. A CountHolder
 * event with count 4 reloads the account, and onDestroy unregisters and cancels the last request.
 */
package com.dorbero.yungoutime.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.AddAlipayActivity;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.event.CountHolder;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.AlipayInfoModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.widget.ConfirmDialog;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.dorbero.yungoutime.widget.EmptyView;
import com.zhy.http.okhttp.request.RequestCall;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * Desc:转支付宝
 */
public class TransAlipayFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.alipay_rv)
    TextView alipay_rv;
    @Bind(R.id.alipay_number_tv)
    TextView alipay_number_tv;
    @Bind(R.id.fragment_transali_rl)
    RelativeLayout fragment_transali_rl;
    @Bind(R.id.cancle_btn)
    Button cancle_btn;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;

    /**
     * Loading pager over fl_loading and ll_loading. It is package-visible, which lets the
     * listeners and callbacks built with this fragment switch its states.
     */
    EmptyLoadingPager loadingView;

    /**
     * Holds only the most recent call, because each load or submit overwrites it, so onDestroy can
     * cancel just that one.
     */
    private RequestCall request;
    private EmptyView emptyView;

    private String name;
    private String cardNo;
    private String totalPrice = "";
    private String orderId = "";
    /**
     * Set from the account response in showAlipayInfo and sent as alipay_id by submitTransfer. It
     * stays "" until a response sets it.
     */
    private String alipayId = "";
    int position = 0;

    private void initViews(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getString returns null for an absent key, so totalPrice or orderId can become
            // null here. The isEmpty checks in submitTransfer then leave those params out.
            totalPrice = bundle.getString("total_price");
            orderId = bundle.getString("order_id");
            position = bundle.getInt("position");
        }
        cancle_btn.setOnClickListener(this);
        fragment_transali_rl.setOnClickListener(this);
        emptyView = new EmptyView(getActivity(), R.mipmap.empty_page_shopping, R.string.sure_order_text27, R.string.goodsdetail_activity_bootom_new_phase_btn_text_01);
        // initViews runs after ButterKnife.bind, so fl_loading and ll_loading are already assigned
        // when the pager is built.
        loadingView = new EmptyLoadingPager(getActivity(), fl_loading, ll_loading, emptyView, new EmptyViewListener(this));
        // loadData also calls loadAlipayInfo, so each loadData call repeats this request.
        loadAlipayInfo();
    }

    //加载支付宝账户信息
    final void loadAlipayInfo() {
        loadingView.showLoading();
        Map<String, String> params = new HashMap<>();
        // Member id comes from Config.memberId. A null or empty value is sent as "", so
        // member_id is always present in this request.
        String memberId = Config.memberId;
        if (TextUtils.isEmpty(memberId)) {
            memberId = "";
        }
        params.put("member_id", memberId);
        request = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.alipayCardUrl, params, new AlipayInfoCallback(this));
    }

    //提交转移到支付宝的请求
    final void submitTransfer() {
        loadingView.showLoading();
        Map<String, String> params = new HashMap<>();
        // Unlike loadAlipayInfo, each param here is added only when non-empty, so a missing member
        // id or account id leaves that key out of the request entirely.
        String memberId = Config.memberId;
        if (!TextUtils.isEmpty(memberId)) {
            params.put("member_id", memberId);
        }
        if (!TextUtils.isEmpty(totalPrice)) {
            params.put("total_price", totalPrice);
        }
        if (!TextUtils.isEmpty(orderId)) {
            params.put("order_id", orderId);
        }
        if (!TextUtils.isEmpty(alipayId)) {
            params.put("alipay_id", alipayId);
        }
        request = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.turnAlipayUrl, params, new TransferCallback(this));
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_transali, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initViews(view);
        return view;
    }

    @Override
    public void loadData() {
        super.loadData();
        loadAlipayInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle_btn:
                //转换确认框
                new ConfirmDialog(getActivity(), R.string.sure_delete_02, "确认转移" + totalPrice + "元到支付宝吗", R.string.sure_delete_04, R.string.sure_delete_03, new TransferConfirmListener(this)).show();
                break;
            case R.id.fragment_transali_rl:
                Bundle bundle = new Bundle();
                // Passes state 1 with the current id, number and name to AddAlipayActivity. Before
                // an account loads, number and name are null and alipay_id is "".
                bundle.putInt("state", 1);
                bundle.putString("alipay_id", alipayId);
                bundle.putString("number", cardNo);
                bundle.putString("name", name);
                openActivity(AddAlipayActivity.class, bundle, false, true);
                break;
        }
    }

    void showAlipayInfo(AlipayInfoModel entity) {
        if (entity != null) {
            AlipayInfoModel.DataBean dataBean = entity.getData();
            if (dataBean != null) {
                // Any non-null data bean counts as content, even with blank fields. A blank name
                // or number leaves that TextView's previous text in place.
                loadingView.showContentOrEmpty(1);
                cancle_btn.setVisibility(View.VISIBLE);
                name = dataBean.getName();
                cardNo = dataBean.getCard_no();
                if (!TextUtils.isEmpty(cardNo)) {
                    alipay_number_tv.setText(cardNo);
                }
                if (!TextUtils.isEmpty(name)) {
                    alipay_rv.setText(name);
                }
                alipayId = dataBean.getId();
            } else {
                // With no data, the empty view shows and the confirm button is hidden, so no
                // transfer can be started.
                loadingView.showContentOrEmpty(0);
                cancle_btn.setVisibility(View.GONE);
            }
        } else {
            loadingView.showContentOrEmpty(0);
            cancle_btn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the register in createView. Without it, EventBus would keep delivering
        // CountHolder events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        if (request != null) {
            cancelRequest(request);
        }
    }

    @Subscribe
    public void onEventMainThread(CountHolder count) {
        // Only count 4 triggers a reload, and other counts are ignored.
        switch (count.getCount()) {
            case 4:
                loadAlipayInfo();
                break;
        }
    }
}
