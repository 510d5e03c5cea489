/*
 * Shows a member's sign-in record and lets them sign in for the day. onCreate reads the member id
 * from the launch extras, sets up LoadingPager and the click listeners, then requests the sign-in
 * info, and showSignInfo fills the counters and button text from that reply. The sign button posts
 * a sign request whose reply goes to handleSignResult, which either opens a SignDialog with the
 * parsed details or shows a toast for a status code. Both requests share the call field, which
 * onDestroy cancels.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.SignDetailModel;
import com.dorbero.yungoutime.model.SignEveryDayModel;
import com.dorbero.yungoutime.model.SignModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.LoadingPager;
import com.dorbero.yungoutime.widget.SignDialog;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;

/**
 * 签到界面
 */
public class SignEveryDayActivity extends BaseActivity implements View.OnClickListener {

    private String memberId;
    LoadingPager loadingHelper;
    private RequestCall call;
    /**
     * Holds the last sign-in data shown; it keeps its previous value when a reply has no data.
     */
    private SignEveryDayModel.DataBean signData;
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.sign_btn)
    Button sign_btn;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;
    @Bind(R.id.activity_sign_day_times_tv)
    TextView activity_sign_day_times_tv;
    @Bind(R.id.need_continuous_day)
    TextView need_continuous_day;
    @Bind(R.id.sign_integral)
    TextView sign_integral;
    @Bind(R.id.continuous_integral)
    TextView continuous_integral;

    private void initLoadingAndListeners() {
        // The application context is passed instead of the activity. fl_loading and ll_loading
        // must already be bound, so this runs after ButterKnife.bind.
        loadingHelper = new LoadingPager(this.getApplicationContext(), fl_loading, ll_loading, new SignClickListener(this));
        ll_cancle.setOnClickListener(this);
        sign_btn.setOnClickListener(this);
    }

    void showSignInfo(SignEveryDayModel resutSign) {
        // A null model or null data leaves every view unchanged, so the screen keeps whatever it
        // showed before.
        if (resutSign != null) {
            signData = resutSign.getData();
            if (signData != null) {
                activity_sign_day_times_tv.setText(signData.getSerial_sign_day());
                need_continuous_day.setText(signData.getNeed_continuous_day());
                sign_integral.setText(signData.getSign_integral());
                continuous_integral.setText(signData.getContinuous_integral());
                // isTodayres picks the label: true shows the already-signed text, false shows the
                // sign-in prompt.
                sign_btn.setText(signData.isTodayres() ? "已签到" : "签到");
            }
        }
    }

    void handleSignResult(SignModel signResult) {
        if (signResult != null) {
            if (signResult.isStatus()) { // 表示签到成功
                String jsonData = signResult.getData();
                // On success the data string holds JSON, which is parsed into SignDetailModel for
                // the dialog.
                SignDetailModel detailModel = JSON.parseObject(jsonData, SignDetailModel.class);
                SignDialog dialog = new SignDialog(this, detailModel, new SignRetryListener(this));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } else { // 表示已经签到过或者签到失败
                // On failure the data field holds a status code. 0x0001 gets one toast, 0x0002 and
                // 0x0003 share another, and any other code shows nothing.
                switch (signResult.getData()) {
                    case "0x0001":
                        ToastUtil.showToast(AppContext.getContext(), "今天已经签到过了");
                        break;
                    case "0x0002":
                    case "0x0003":
                        ToastUtil.showToast(AppContext.getContext(), "签到失败");
                        break;
                }
            }
        }
    }

    /* 请求签到 */
    private void requestSign() {
        loadingHelper.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        HttpHelper helper = HttpHelper.getInstance(AppContext.getContext());
        String url = ApiUrls.addSignUrl;
        // This overwrites call, so if the info request is still running it is no longer the one
        // onDestroy cancels.
        call = helper.postCached(url, params, new SignCallback(this));
    }

    final void requestSignInfo() {
        loadingHelper.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        HttpHelper helper = HttpHelper.getInstance(AppContext.getContext());
        String url = ApiUrls.signInfoUrl;
        call = helper.postCached(url, params, new SignInfoCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cancle:
                closeActivity(true);
                break;
            case R.id.sign_btn: // 签到
                requestSign();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_day);
        ButterKnife.bind(this);
        // getExtras() must be non-null, so this screen has to be started with extras carrying
        // member_id.
        memberId = getIntent().getExtras().getString("member_id");
        initLoadingAndListeners();
        requestSignInfo();
    }

    @Override
    public void onDestroy() {
        cancelRequest(call);
        super.onDestroy();
    }

}
