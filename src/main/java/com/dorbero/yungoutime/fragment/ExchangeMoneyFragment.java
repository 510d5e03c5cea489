/*
 * Confirms a commission exchange for one order. It reads the amount and order id from the fragment
 * arguments, shows the amount as styled text, and posts them with the member id when the exchange
 * button is pressed. EmptyLoadingPager switches between loading and content inside fl_loading and
 * ll_loading. submitExchange turns it to loading, and the reply goes to ExchangeMoneyCallback,
 * which holds this fragment. The last request is kept so onDestroy can cancel it.
 */
package com.dorbero.yungoutime.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseFragment;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.SpanUtil;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.dorbero.yungoutime.widget.EmptyView;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;

/**
 * 确认支付，佣金兑换
 */
public class ExchangeMoneyFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.fragment_exchange)
    TextView fragment_exchange;
    @Bind(R.id.btn_exchange)
    Button btn_exchange;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;

    /**
     * Set only by submitExchange; a second click replaces it, so only the latest call is
     * cancelled.
     */
    private RequestCall request;
    private EmptyView emptyView;
    EmptyLoadingPager loadingHelper;

    /**
     * Empty by default, so the isEmpty checks in submitExchange skip these values when no
     * arguments were given.
     */
    private String totalPrice="";
    private String orderId="";
    int position=0;

    private void initViews(View view) {
        Bundle arguments=getArguments();
        if(arguments!=null){
            // A key missing from the bundle yields null here, which TextUtils.isEmpty also treats
            // as empty.
            totalPrice=arguments.getString("total_price");
            orderId=arguments.getString("order_id");
            position=arguments.getInt("position");
        }

        emptyView=new EmptyView(getActivity(), R.mipmap.empty_page_shopping, R.string.sure_order_text27, R.string.goodsdetail_activity_bootom_new_phase_btn_text_01);

        loadingHelper = new EmptyLoadingPager(getActivity(),
                fl_loading, ll_loading, emptyView, new ExchangeMoneyReloadListener(this));

        String joinFormat = SpanUtil.formatString(R.string.goodsdetail_activity_win_msg_join_count_01, totalPrice);
        if (!TextUtils.isEmpty(joinFormat)) {
            // The empty check above keeps colorText from getting an end of -4. For a 20-character
            // string the bounds are 5 and 16.
            SpannableString sb = SpanUtil.colorText(joinFormat, R.color.color_999999, 5, joinFormat.length() -4);
            if(!TextUtils.isEmpty(sb)){
                fragment_exchange.setText(sb);
            }
        }
        // Passed a fixed count of 1, whereas GetGoodsFragment passes the size of its list.
        loadingHelper.showContentOrEmpty(1);

    }

    private void bindListeners() {
        btn_exchange.setOnClickListener(this);
    }

    /**
     * Shows the loading view, then posts member_id (from Config.memberId), total_price and
     * order_id. Any value that is empty is left out.
     */
    final void submitExchange(){
        loadingHelper.showLoading();
        Map<String,String> map=new HashMap<String, String>();
        String memberId= Config.memberId;
        if(!TextUtils.isEmpty(memberId)){
            map.put("member_id",memberId);
        }
        if(!TextUtils.isEmpty(totalPrice)){
            map.put("total_price",totalPrice);
        }
        if(!TextUtils.isEmpty(orderId)){
            map.put("order_id",orderId);
        }

        request = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.exchangeCurrentUrl,map,new ExchangeMoneyCallback(this));

    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_exchange, null);
        ButterKnife.bind(this,view);
        initViews(view);
        bindListeners();
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the exchange button is registered with this listener, in bindListeners.
        switch (v.getId()){
            case R.id.btn_exchange://点击兑换
                submitExchange();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // request stays null until the first submit, so nothing is cancelled if the button was
        // never pressed.
        if(request!=null){
            cancelRequest(request);
        }
    }

}
