/*
 * Shows the Alipay account bound to the current member and opens AddAlipayActivity to add or edit
 * it. initViews wires the two clicks, builds an EmptyLoadingPager over the loading frame, then
 * calls loadAlipayInfo, which posts member_id with a BindAlipayRequestCallback. showAlipayInfo
 * puts the screen either in the content state, with bindState 1 and the fields filled, or in the
 * empty state with bindState 0. A result code of 100 reloads the data, and onDestroy cancels the
 * pending request.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.AlipayInfoModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;
import com.dorbero.yungoutime.widget.EmptyView;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;

public class BindAlipayActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Holds the latest info request so onDestroy can cancel it; each loadAlipayInfo call replaces
     * it.
     */
    private RequestCall pendingRequest;
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.activity_bank_bt)
    Button activity_bank_bt;
    @Bind(R.id.fl_loadings)
    FrameLayout fl_loadings;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;
    @Bind(R.id.alipay_number_tv)
    TextView alipay_number_tv;
    @Bind(R.id.alipay_rv)
    TextView alipay_rv;
    private String userId;
    EmptyView emptyView;
    EmptyLoadingPager loadingController;
    /**
     * Set to 1 once showAlipayInfo has received account data and to 0 otherwise; onClick forwards
     * it as "state" and adds the account fields only when it is 1.
     */
    int bindState = 0;
    private AlipayInfoModel.DataBean alipayInfo;
    private String alipayId = "";
    private String cardNumber = "";
    private String accountName = "";

    private void initViews()
    {
        activity_bank_bt.setOnClickListener(this);
        ll_cancle.setOnClickListener(this);

        // Kept as a field because showAlipayInfo later hides its btn_emptyview button.
        emptyView = new EmptyView(this,R.mipmap.empty_page_shopping,R.string.sure_order_text27,R.string.sure_order_text16);
        loadingController = new EmptyLoadingPager(this,fl_loadings,ll_loading,emptyView,new BindAlipayClickListener(this));

        // Runs after the listeners and loadingController exist, since showAlipayInfo relies on
        // loadingController and emptyView.
        loadAlipayInfo();
    }

    void showAlipayInfo(AlipayInfoModel alipayCardModel)
    {
        if(alipayCardModel != null)
        {
            this.alipayInfo = alipayCardModel.getData();
            if(alipayInfo != null)
            {
                bindState = 1;
                // Passes 1 where DetailJoinActivity passes a list size, so one bound account
                // counts as one item.
                loadingController.showContentOrEmpty(1);
                accountName = alipayInfo.getName();
                cardNumber = alipayInfo.getCard_no();
                // Empty values leave the text views as they were, but the fields still take them.
                // For example, a blank card_no keeps the old number on screen while cardNumber
                // becomes empty and is what the edit button forwards.
                if(!TextUtils.isEmpty(cardNumber))
                {
                    alipay_number_tv.setText(cardNumber);
                }

                if(!TextUtils.isEmpty(accountName))
                {
                    alipay_rv.setText(accountName);
                }

                alipayId = alipayInfo.getId();
                activity_bank_bt.setText("编辑支付宝");
            }
            else
            {
                bindState = 0;
                loadingController.showContentOrEmpty(0);
                activity_bank_bt.setText("添加支付宝");
            }
            // The empty view's button is hidden on every outcome of this method, whether or not an
            // account was found.
            emptyView.findViewById(R.id.btn_emptyview).setVisibility(View.GONE);
        }
        else
        {
            bindState = 0;
            loadingController.showContentOrEmpty(0);
            activity_bank_bt.setText("添加支付宝");
            emptyView.findViewById(R.id.btn_emptyview).setVisibility(View.GONE);
        }
    }

    /**
     * 获取已绑定的支付宝信息
     */
    final void loadAlipayInfo()
    {
        Map<String,String> param = new HashMap<String, String>();
        // userId is only overwritten when Config.memberId is non-empty. Otherwise it keeps its
        // previous value, which is null on the first call, and that value is sent as member_id.
        if(!TextUtils.isEmpty(Config.memberId))
        {
            userId = Config.memberId;
        }
        param.put("member_id",userId);
        // The response goes to a BindAlipayRequestCallback built with this activity; the returned
        // call is kept so it can be cancelled.
        pendingRequest = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.alipayCardUrl,param,new BindAlipayRequestCallback(BindAlipayActivity.this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only the result code is checked, so any returning activity that reports 100 triggers a
        // reload, whatever the request code.
        if(resultCode==100)
        {
            loadAlipayInfo();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.ll_cancle:
                closeActivity(true);
                break;
            case R.id.activity_bank_bt:
                Bundle destBundle = new Bundle();
                destBundle.putInt("state",bindState);
                if(bindState==1)
                {
                    destBundle.putString("alipay_id",alipayId);
                    destBundle.putString("number",cardNumber);
                    destBundle.putString("name",accountName);
                }
                // Request code 100 is used here; the reload in onActivityResult depends on the
                // result code, not on this value.
                openActivityForResult(AddAlipayActivity.class,destBundle,false,true,100);
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindalipay);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        if (pendingRequest != null) {
            cancelRequest(pendingRequest);
        }
        super.onDestroy();
    }
}
