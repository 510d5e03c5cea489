/*
 * Recharges the member's account with a card number and password. After onCreate binds the views
 * and wires the listeners, the recharge button checks both inputs, shows a progress dialog and
 * posts the form through HttpHelper. The returned RequestCall is kept so onDestroy can cancel a
 * request still in flight. Touching the root layout moves focus to it while letting the touch
 * continue.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.KeyboardUtil;
import com.dorbero.yungoutime.utils.ProgressUtil;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.LoadingDialog;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;

public class ShoppingCartRechargeActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    private String memberId;
    private String cardSn;
    private String cardPwd;
    /**
     * Holds the latest recharge request; null until the first submission.
     */
    RequestCall call;

    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.btn_now_recharge)
    Button btn_now_recharge;
    @Bind(R.id.et_shoppingcart_num)
    EditText et_shoppingcart_num;
    @Bind(R.id.et_shoppingcart_pd)
    EditText et_shoppingcart_pd;
    @Bind(R.id.ll_parent)
    LinearLayout ll_parent;
    LoadingDialog loadingDialog;

    private void initViews() {
    }

    private void initListeners() {
        // The member id is read from Config once here, so a later change to Config.memberId while
        // this screen is open is not picked up.
        memberId = Config.memberId;
        ll_cancle.setOnClickListener(this);
        btn_now_recharge.setOnClickListener(this);
        ll_parent.setOnTouchListener(this);
    }

    private void submitRecharge() {
        // Blank values are left out of the form rather than sent empty. After the checks in
        // onClick, only memberId can still be missing.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(memberId)) {
            map.put("member_id", memberId);
        }
        if (!TextUtils.isEmpty(cardSn)) {
            map.put("card_sn", cardSn);
        }
        if (!TextUtils.isEmpty(cardPwd)) {
            map.put("card_pwd", cardPwd);
        }
        HttpHelper helper = HttpHelper.getInstance(AppContext.getContext());
        String url = ApiUrls.cardRechargeUrl;
        call = helper.post(url, map, new RechargeCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cancle:
                closeActivity(true);
                break;

            case R.id.btn_now_recharge:
                cardSn = et_shoppingcart_num.getText().toString();
                cardPwd = et_shoppingcart_pd.getText().toString();
                // Checks run in order, number first. With both fields empty, only the number
                // prompt shows and focus goes to the number field. break leaves the switch without
                // sending anything.
                if (TextUtils.isEmpty(cardSn)) {
                    ToastUtil.showToast(AppContext.getContext(), R.string.shoppingcartrecharge_activity_num_hint);
                    KeyboardUtil.focusEditText(AppContext.getContext(),et_shoppingcart_num);
                    break;
                }
                if (TextUtils.isEmpty(cardPwd)) {
                    ToastUtil.showToast(AppContext.getContext(), R.string.shoppingcartrecharge_activity_pd_hint);
                    KeyboardUtil.focusEditText(AppContext.getContext(),et_shoppingcart_pd);
                    break;
                }
                // The dialog is shown before submitRecharge, so it is already up when the request
                // starts.
                ProgressUtil.showDialog(this, R.string.rechargeing_loading, new RechargeLoadListener(this));
                submitRecharge();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoppingcart_recharge);
        ButterKnife.bind(this);

        initViews();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        cancelRequest(call);
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        KeyboardUtil.focusView(AppContext.getContext(),ll_parent);
        // Returning false leaves the touch unconsumed, so the layout's normal touch handling still
        // runs after the focus change.
        return false;
    }

}
