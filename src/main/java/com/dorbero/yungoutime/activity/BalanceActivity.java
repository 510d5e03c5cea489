/*
 * Shows an order summary before payment and submits the order. onCreate binds the views, builds
 * the presenter and wires two RecyclerViews, then starts the summary request and the
 * payment-method request. showBalance and showPayWays fill the text views and lists from the
 * models they are given, and size each list through the presenter. A result with code 100 updates
 * the red-packet text, redPacketId and the displayed total. pay() then posts the order with the
 * member id, the chosen pay type, the red packet and the two checkbox flags, and onDestroy cancels
 * the outstanding requests.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BalanceAdapter;
import com.dorbero.yungoutime.adapter.PayWayAdapter;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.contract.BalanceContract;
import com.dorbero.yungoutime.contract.impl.BalancePresenter;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.BalanceModel;
import com.dorbero.yungoutime.model.PaywayModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.RoundUtil;
import android.support.v7.widget.DividerItemDecoration;
import com.dorbero.yungoutime.widget.LoadingPager;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BalanceActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.button_show_list_iv)
    RelativeLayout button_show_list_iv;
    @Bind(R.id.button_show_list_rl)
    ImageView button_show_list_rl;
    @Bind(R.id.button_hide_list_rl)
    ImageView button_hide_list_rl;
    @Bind(R.id.activity_selete_list_rv)
    RecyclerView activity_selete_list_rv;
    @Bind(R.id.pay_way_rv)
    RecyclerView pay_way_rv;
    @Bind(R.id.red_packet_to_rl)
    RelativeLayout red_packet_to_rl;
    @Bind(R.id.shopcard_pay_rl)
    RelativeLayout shopcard_pay_rl;
    @Bind(R.id.shopcard_pay_cb)
    CheckBox shopcard_pay_cb;
    @Bind(R.id.lostmoney_pay_rl)
    RelativeLayout lostmoney_pay_rl;
    @Bind(R.id.lostmoney_pay_cb)
    CheckBox lostmoney_pay_cb;
    @Bind(R.id.bottom_button_pay_rl)
    Button bottom_button_pay_rl;

    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;

    @Bind(R.id.activity_balance_all_goods_num_tv)
    TextView activity_balance_all_goods_num_tv;
    @Bind(R.id.activity_balance_can_use_tv)
    TextView activity_balance_can_use_tv;
    @Bind(R.id.can_use_moey_tv)
    TextView can_use_moey_tv;
    @Bind(R.id.can_use_shop_card_tv)
    TextView can_use_shop_card_tv;
    @Bind(R.id.can_use_money_last_tv)
    TextView can_use_money_last_tv;
    @Bind(R.id.all_money_tv)
    TextView all_money_tv;


    /**
     * Comes only from the launching intent's member_id extra and is sent with the summary and
     * order requests; it stays null when the intent has no extras.
     */
    private String memberId;
    String title;
    private BalanceAdapter balanceSelectAdapter;
    private LinearLayoutManager layoutManager;
    LoadingPager loadingController;
    BalanceContract dataBinder;
    PayWayAdapter payWayAdapter;
    /**
     * request holds whichever of the pay-way or order requests was started last, while
     * balanceRequest keeps the summary request apart so onDestroy can still cancel it.
     */
    private RequestCall request;
    private RequestCall balanceRequest;
    /**
     * Kept from the last showBalance so onActivityResult can recompute the total; it is null until
     * a summary with data has been shown.
     */
    private BalanceModel.DataBean balanceData;
    /**
     * The value "0" means no red packet is chosen; pay sends member_red_packet_id only when this
     * differs from "0".
     */
    private String redPacketId = "0";
    boolean useShopCard = false;
    boolean useLostMoney = false;
    private String cardMoneyText = "0";
    /**
     * pay sends pay_type only when this is non-zero, so with the default 0 the order is posted
     * without it.
     */
    int payType = 0;//选择的支付方式
    private String goodsTitle = "";
    /**
     * Stays -1 until onActivityResult copies the summary's total into it.
     */
    int totalPrice = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        // The order matters: views must be bound before initViews uses them, and initViews must
        // create loadingController before bindListeners calls showLoading on it.
        ButterKnife.bind(this);
        dataBinder = new BalancePresenter(this, "SuccessPayActicity",this);
        initViews();
        bindListeners();
    }

    private void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberId = bundle.getString("member_id");
        }

        // The loading pager switches between the bound loading views and the content; its click
        // listener is given this activity.
        loadingController = new LoadingPager(getApplicationContext(), fl_loading, ll_loading, new BalanceClickListener(this));

        //**************************购物车列表适配器**************************
        layoutManager = new LinearLayoutManager(this);
        balanceSelectAdapter = new BalanceAdapter(this);
        activity_selete_list_rv.setLayoutManager(layoutManager);
        activity_selete_list_rv.setAdapter(balanceSelectAdapter);
        activity_selete_list_rv.setItemAnimator(new DefaultItemAnimator());
        activity_selete_list_rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //**************************支付方式列表适配器**************************
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        pay_way_rv.setLayoutManager(linearLayoutManager);
        payWayAdapter = new PayWayAdapter(this);
        pay_way_rv.setAdapter(payWayAdapter);
        pay_way_rv.setItemAnimator(new DefaultItemAnimator());
        pay_way_rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        payWayAdapter.setOnItemClickListener(new PayItemClickListener(this));

        button_show_list_iv.setOnClickListener(new ListToggleListener(this));
    }

    /**
     * Fills the summary from model.getData(). A null model or null data leaves the screen in its
     * loading state, because showContent is reached only at the end.
     */
    void showBalance(BalanceModel model) {
        if (model != null) {
            balanceData = model.getData();
            if (balanceData != null) {
                activity_balance_all_goods_num_tv.setText(balanceData.getCartNumber() + "");
                activity_balance_can_use_tv.setText(balanceData.getRedPacketlist().size() + "个可用红包");
                String card_money = balanceData.getCard_money();
                // Card money and balance arrive as strings. Each is parsed and rounded only when
                // non-empty; otherwise its text view keeps what it showed. A non-numeric string
                // makes Float.valueOf throw NumberFormatException.
                if (!TextUtils.isEmpty(card_money)){
                    float round2 = RoundUtil.round2(Float.valueOf(card_money));
                    can_use_shop_card_tv.setText(round2+"");
                }
                String money = balanceData.getMoney();
                if (!TextUtils.isEmpty(money)){
                    float round2 = RoundUtil.round2(Float.valueOf(money));
                    can_use_money_last_tv.setText(round2+"");
                }
                // getTotalPric returns an int, the same value later stored in totalPrice; here it
                // is widened to float for RoundUtil.round2 before being shown.
                float round = RoundUtil.round2(balanceData.getTotalPric());
                all_money_tv.setText(round+"");

                List<BalanceModel.DataBean.ListBean> list = balanceData.getList();
                // goodsTitle takes the first item's title; with an empty list it keeps its
                // previous value, at first the empty string.
                if (list.size()>0){
                    goodsTitle = list.get(0).getGoods_title();
                }
                balanceSelectAdapter.setData(list);

                // The presenter sizes the goods list from its items, and only then does the
                // content replace the loading view.
                dataBinder.adjustHeightByList(activity_selete_list_rv, balanceData.getList(), this);
                loadingController.showContent();
            }
        }
    }

    /**
     * Payment methods are set only when both the model and its data list are non-null; otherwise
     * the list is left as it was.
     */
    void showPayWays(PaywayModel model) {
        if (model != null) {
            List<PaywayModel.DataBean> list = model.getData();
            if (list != null) {

                for (int i=0;i<list.size();i++){

                }
                payWayAdapter.setData(list);
                // The presenter sizes the pay-way list from its item count so that all entries are
                // laid out.
                dataBinder.adjustHeightByCount(pay_way_rv, list.size(), this);
            }
        }
    }

    private void bindListeners() {
        ll_cancle.setOnClickListener(this);
        red_packet_to_rl.setOnClickListener(new SelectRedPacketListener(this));
        shopcard_pay_rl.setOnClickListener(new ShopCardPayClickListener(this));
        lostmoney_pay_rl.setOnClickListener(new LostMoneyPayClickListener(this));
        bottom_button_pay_rl.setOnClickListener(new PayButtonListener(this));

        loadingController.showLoading();
        loadBalance();
        loadPayWays();
    }

    /**
     * 支付
     */
    final void pay() {
        // Always sends member_id. pay_type, member_red_packet_id, is_use_card_money and
        // is_use_money are added only when set, so an unset option is left out rather than sent
        // with a default.
        String url = ApiUrls.saveOrderUrl;
        Map<String,String> params = new HashMap<>();
        params.put("member_id",memberId);
        if (payType!=0){
            params.put("pay_type",payType +"");
        }
        if (!"0".equals(redPacketId)) {
            params.put("member_red_packet_id", redPacketId);
        }
        // The card-money and balance flags are read from the checkboxes at the moment pay runs,
        // not from useShopCard or useLostMoney.
        if (shopcard_pay_cb.isChecked()) {
            params.put("is_use_card_money", "true");
        }
        if (lostmoney_pay_cb.isChecked()) {
            params.put("is_use_money", "true");
        }

        // The pay-way and pay requests share this field, so onDestroy cancels only the latest of them.
        request = HttpHelper.getInstance(AppContext.getContext()).postCached(url, params, new BalancePayCallback(this));
    }

    /**
     * 加载结算信息
     */
    final void loadBalance() {
        // The summary request carries only member_id, and its handle goes to balanceRequest so the
        // pay-way or order requests cannot overwrite it.
        String url = ApiUrls.confirmOrderUrl;
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        balanceRequest = HttpHelper.getInstance(AppContext.getContext()).postCached(url, params, new BalanceModelCallback(this));
    }

    private void loadPayWays() {
        String url = ApiUrls.paymentListUrl;
        Map<String, String> params = new HashMap<>();
        // Payment methods are requested with a fixed version parameter through plain post rather
        // than postCached, and the handle goes into the shared request field.
        params.put("version", "1.2");
        request = HttpHelper.getInstance(AppContext.getContext()).post(url, params,new BalanceCallback(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 is handled, whatever the request code; any other result leaves the
        // screen unchanged.
        if (resultCode == 100) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String moneyTextStr = bundle.getString("intro");
                // The text under key intro is shown; an empty or missing value clears the label.
                if (!TextUtils.isEmpty(moneyTextStr)) {
                    can_use_moey_tv.setText(moneyTextStr);
                } else {
                    can_use_moey_tv.setText("");
                }
                // redPacketId is stored before the null check, so the choice is kept for pay even
                // when no summary has loaded yet.
                redPacketId = bundle.getString("id");
                if (balanceData == null) {
                    return;
                }
                String money = bundle.getString("money");
                totalPrice = balanceData.getTotalPric();
                if (!TextUtils.isEmpty(money)){
                    // The red-packet amount is subtracted and the result clamped at zero. With a
                    // total of 100 and money "30" it shows 70.0; with money "120" the result is
                    // -20, so 0 is shown. The ternary mixes Double and int, so both branches print
                    // as doubles, for example 0.0.
                    Double sy = Double.valueOf(totalPrice) - Double.valueOf(money);
                    all_money_tv.setText((sy>0?sy:0)+"");
                }else {
                    // Without an amount the int total is shown unchanged, for example 100.
                    all_money_tv.setText(totalPrice+"");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cancel row reaches this switch; the other clickable views get their own
        // listener classes in initViews and bindListeners.
        switch (v.getId()){
            case R.id.ll_cancle:
                closeActivity(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The order summary request and the last other request started are cancelled.
        cancelRequest(balanceRequest);
        if (request != null) {
            cancelRequest(request);
        }
        super.onDestroy();
    }
}
