/*
 * Screen for entering an Alipay account number and real name, either to add a new entry or to edit
 * an existing one. onCreate binds the views and runs initView, which reads the intent's state
 * extra, sets the title and, in edit mode, prefills both fields. The save button checks both
 * trimmed fields and hands them to a confirm dialog's listener. submitAlipay builds the POST for
 * the add or update URL and keeps the RequestCall so onDestroy can cancel it.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.KeyboardUtil;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.ConfirmDialog;
import com.dorbero.yungoutime.widget.LoadingPager;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加支付宝
 */

public class AddAlipayActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.center_personal_rootView)
    LinearLayout center_personal_rootView;
    @Bind(R.id.activity_add_bankcard_save_bt)
    Button activity_add_bankcard_save_bt;
    /**
     * Field names and ids are crossed: the name field holds the view with id
     * activity_add_bank_num_et and the number field the one with id activity_add_bank_name_et, and
     * the binder repeats this pairing.
     */
    @Bind(R.id.activity_add_bank_num_et)
    EditText activity_add_bank_name_et;
    @Bind(R.id.activity_add_bank_name_et)
    EditText activity_add_bank_num_et;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;
    @Bind(R.id.tv_middle)
    TextView tv_middle;

    LoadingPager loadingHelper;
    private String alipayId;
    private RequestCall request;
    /**
     * 0 selects the add URL in submitAlipay and any other value the update URL, while only 1
     * switches initView to the edit title and prefill.
     */
    private int state = 0;


    private void initView() {
        Bundle bundle = getIntent().getExtras();
        // With no extras state stays 0 and neither title branch runs, so the title is whatever the
        // layout sets.
        if (bundle != null) {
            state = bundle.getInt("state");
            if (state == 1) {
                tv_middle.setText("编辑支付宝");
                alipayId = bundle.getString("alipay_id");
                String num = bundle.getString("number");
                if (!TextUtils.isEmpty(num)) activity_add_bank_num_et.setText(num);
                String name = bundle.getString("name");
                if (!TextUtils.isEmpty(name)) activity_add_bank_name_et.setText(name);
            } else tv_middle.setText("添加支付宝");
        }
        center_personal_rootView.setOnTouchListener(this);
        ll_cancle.setOnClickListener(this);
        activity_add_bankcard_save_bt.setOnClickListener(this);
        // Content is shown at once because the screen loads nothing on entry.
        loadingHelper = new LoadingPager(this, fl_loading, ll_loading, new AddAlipayClickListener(this));
        loadingHelper.showContent();
    }

    final void submitAlipay(String num, String name) {
        Map<String, String> params = new HashMap<String, String>();
        String main_account = Config.memberId;
        // member_id is left out entirely when Config.memberId is null or empty, rather than sent
        // blank.
        if (!TextUtils.isEmpty(main_account)) {
            params.put("member_id", main_account);
        }

        params.put("card_no", num);
        params.put("name", name);
        String method = state == 0 ? ApiUrls.addAlipayCardUrl : ApiUrls.updateAlipayCardUrl;
        // In update mode alipay_id comes from the intent extra and is null if that extra was
        // absent.
        if (state != 0) {
            params.put("alipay_id", alipayId);
        }
        // The call is kept in request so onDestroy can cancel it if the screen closes before the
        // response arrives.
        request = HttpHelper.getInstance(AppContext.getContext()).postCached(method, params, new AddAlipayCallback(this));

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_cancle:
                closeActivity(true);
                break;
            case R.id.activity_add_bankcard_save_bt:

                // Trimming means input of only spaces counts as empty and triggers the toast.
                String num = activity_add_bank_num_et.getText().toString().trim();
                String name = activity_add_bank_name_et.getText().toString().trim();
                if (TextUtils.isEmpty(num)) {
                    ToastUtil.showToast(AppContext.getContext(), "请输入支付宝账号");
                    return;
                } else if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast(AppContext.getContext(), "请输入真实姓名");
                    return;
                }
                new ConfirmDialog(this, R.string.sure_delete_02, R.string.sure_add_bank_1, R.string.sure_delete_04,
                        R.string.sure_delete_03, new AddAlipayConfirmListener(this, num, name)).show();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_alipay);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onDestroy() {
        cancelRequest(request);
        super.onDestroy();
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        KeyboardUtil.focusView(AppContext.getContext(), center_personal_rootView);
        // Returning false leaves the touch unconsumed, so the touched views still handle it after
        // the keyboard call.
        return false;
    }
}
