/*
 * Withdrawal request screen. On creation it binds the views, wires the listeners and posts the
 * member id to load the member's payout accounts, which showAccountList merges into one list for
 * the adapter. Pressing the submit button checks that the typed amount is a whole number of at
 * least 100 and that an account is selected. It then shows a confirm dialog whose listener carries
 * the amount on. Both requests store their handle in httpCall, which onDestroy cancels.
 * selectedAccount is only read in this file, never assigned.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Selection;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.GetMoneyListAdapter;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.GetMoneyListModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.KeyboardUtil;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.ConfirmDialog;
import com.dorbero.yungoutime.widget.LoadingPager;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:提现申请
 */
public class GetMoneyActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    @Bind(R.id.activity_get_money_tv)
    EditText activity_get_money_tv;
    @Bind(R.id.activity_get_money_rv)
    RecyclerView activity_get_money_rv;
    @Bind(R.id.activity_address_fix_bt)
    Button activity_address_fix_bt;
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;
    @Bind(R.id.center_personal_rootView)
    ScrollView center_personal_rootView;
    /**
     * Drives the loading overlay over fl_loading and ll_loading; it is built in setupViews before
     * loadAccounts, which calls showLoading on it.
     */
    LoadingPager loadingController;
    GetMoneyListAdapter adapter;
    /**
     * Only the most recent request handle is kept; each new request overwrites it, and onDestroy
     * cancels the one stored.
     */
    private RequestCall httpCall;
    /**
     * Account chosen for the payout; while it is null, onClick refuses to open the confirm dialog.
     */
    GetMoneyListModel.ListDataBean selectedAccount;

    /**
     * Must run after ButterKnife.bind because it dereferences the bound fields. It ends by
     * starting the account request, so loadingController and the adapter have to exist before that
     * call.
     */
    private void setupViews() {
        activity_address_fix_bt.setOnClickListener(this);
        center_personal_rootView.setOnTouchListener(this);
        //    提现输入框的光标移到最后面
        Selection.setSelection(activity_get_money_tv.getText(), activity_get_money_tv.length());
        ll_cancle.setOnClickListener(this);
        loadingController = new LoadingPager(this, fl_loading, ll_loading, new GetMoneyDialogListener(this));
        activity_get_money_rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GetMoneyListAdapter(this);
        activity_get_money_rv.setAdapter(adapter);
        activity_get_money_rv.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnItemClickListener(new GetMoneyItemClickListener(this));
        loadAccounts();
    }

    /**
     * Appends the Alipay entry (tagged type "0") and then the bank cards (tagged "1") after
     * whatever list getDataBeen returns. For example, a null list, one Alipay entry and two cards
     * give three rows. A null model changes nothing, and if no list ends up existing the adapter
     * keeps its old data.
     */
    void showAccountList(GetMoneyListModel model) {
        if (model == null) {
            return;
        }
        //获取银行卡及支付宝信息
        GetMoneyListModel.DataBean data = model.getData();
        List<GetMoneyListModel.ListDataBean> data1 = model.getDataBeen();
        if (data != null) {
            GetMoneyListModel.ListDataBean alipay = data.getAlipay();
            //取出支付宝信息
            if (alipay != null) {
                alipay.setType("0");
                // getDataBeen may be null, so a list is created only when there is something to
                // add; the same check repeats for the bank cards.
                if (data1 == null) {
                    data1 = new ArrayList<>();
                }
                //设置类型并获取原有集合添加入新的数据
                data1.add(alipay);
            }
            List<GetMoneyListModel.ListDataBean> arr = data.getBank();
            //取出银行卡信息信息
            if (arr != null && arr.size() > 0) {
                for (GetMoneyListModel.ListDataBean listDataBean : arr) {
                    listDataBean.setType("1");
                }
                if (data1 == null) {
                    data1 = new ArrayList<>();
                }
                data1.addAll(arr);
            }
        }
        //取出数据到集合
        if (data1 != null) {
            adapter.setData(data1);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity_get_money_rv.getLayoutParams();
            // The list height is set to fit every row at 60dp each, so all rows show without the
            // RecyclerView scrolling on its own; for example, 3 rows give 180dp converted to
            // pixels.
            params.height = (data1.size()) * (AppContext.dpToPx(this, 60));
            activity_get_money_rv.setLayoutParams(params);

        }
    }

    /**
     * Shows loading and posts member id, account id, card type and amount to
     * ApiUrls.moneyByBrokerageUrl through postCached. GetMoneySubmitCallback receives the reply
     * with this activity.
     */
    void submitWithdraw(String id, String cardType, String getMoneyNum) {//提现申请
        loadingController.showLoading();
        Map<String, String> params = new HashMap<String, String>();

        // member_id is taken from Config.memberId. Each field is put only when non-empty, so a
        // blank value is left out instead of being sent as an empty string.
        String uid = Config.memberId;
        if (!TextUtils.isEmpty(uid)) {
            params.put("member_id", uid);
        }
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        if (!TextUtils.isEmpty(cardType)) {
            params.put("type", cardType);
        }
        if (!TextUtils.isEmpty(getMoneyNum)) {
            params.put("money", getMoneyNum);
        }
        httpCall = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.moneyByBrokerageUrl, params, new GetMoneySubmitCallback(this));
    }

    /**
     * Sends only member_id, and leaves it out when it is empty, through postPlain.
     * GetMoneyListCallback gets this activity to handle the reply.
     */
    final void loadAccounts() {
        loadingController.showLoading();
        Map<String, String> params = new HashMap<String, String>();
        String uid = Config.memberId;
        if (!TextUtils.isEmpty(uid)) {
            params.put("member_id", uid);
        }
        httpCall = HttpHelper.getInstance(AppContext.getContext()).postPlain(ApiUrls.myPayCardNoUrl, params, new GetMoneyListCallback(this));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_address_fix_bt:
                // The checks run in order: empty text, then parse, then the minimum of 100, then
                // the account choice. The first failure shows a toast and stops.
                String getMoneyNum = activity_get_money_tv.getText().toString();
                if (TextUtils.isEmpty(getMoneyNum)) {
                    ToastUtil.showToast(AppContext.getContext(), "请输入提现金额,最少100元人民币!");
                    return;
                }
                int temString;
                try {
                    // Integer.valueOf throws NumberFormatException for decimals, spaces or values
                    // beyond int range, and that gets the same prompt as an empty field. For
                    // example, "99.5" fails here, "99" fails the next check and "100" passes.
                    temString = Integer.valueOf(getMoneyNum);
                } catch (NumberFormatException e) {
                    ToastUtil.showToast(AppContext.getContext(), "请输入提现金额,最少100元人民币!");
                    return;
                }
                if (temString < 100) {
                    ToastUtil.showToast(AppContext.getContext(), "请输入最少100元人民币!");
                    return;
                }
                if (selectedAccount == null) {
                    ToastUtil.showToast(AppContext.getContext(), "请选择提现的方式!");
                    return;
                }
                // The raw text goes to the listener, not the parsed int, so for example "0100" is
                // passed on exactly as typed.
                ConfirmDialog dialog = new ConfirmDialog(this, R.string.sure_delete_02, R.string.sure_order_text32, R.string.sure_delete_04,
                        R.string.sure_delete_03, new GetMoneySubmitListener(this, getMoneyNum));
                dialog.show();

                break;
            case R.id.ll_cancle:
                closeActivity(true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_money);
        // Binding comes before setupViews, which reads every bound field.
        ButterKnife.bind(this);
        setupViews();
    }

    @Override
    public void onDestroy() {
        // httpCall stays null only if no request was ever started.
        if (httpCall != null) {
            this.cancelRequest(httpCall);
        }
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the touch unconsumed, so the ScrollView still handles it and can
        // scroll.
        KeyboardUtil.focusView(AppContext.getContext(), center_personal_rootView);
        //点击收起键盘
        return false;
    }
}
