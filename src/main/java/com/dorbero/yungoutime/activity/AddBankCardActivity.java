/*
 * Screen for adding a bank card: the user types holder name and card number, picks a bank and a
 * province, city and district from popup pickers, and saves after confirming. onClick handles
 * every click, including the buttons inside the popups, which bindAreaPopup and bindBankPopup wire
 * to this activity each time a popup opens. submitBankCard turns the chosen area text back into
 * separate fields and posts them with member_id from the intent. It keeps the RequestCall so
 * onDestroy can cancel it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.KeyboardUtil;
import com.dorbero.yungoutime.utils.PopupHelper;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.AreaPicker;
import com.dorbero.yungoutime.widget.BankPicker;
import com.dorbero.yungoutime.widget.ConfirmDialog;
import com.dorbero.yungoutime.widget.LoadingPager;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the click listener for its own views and the popup views alike, and as the touch
 * listener of the root view.
 */
public class AddBankCardActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.acticity_add_bank_name_rl)
    RelativeLayout acticity_add_bank_name_rl;// 开户行弹出框
    @Bind(R.id.acticity_add_bank_area_rl)
    RelativeLayout acticity_add_bank_area_rl;// 开户行地区弹出框
    @Bind(R.id.center_personal_rootView)
    LinearLayout center_personal_rootView;
    @Bind(R.id.activity_bank_area_tv)
    TextView activity_bank_area_tv;
    @Bind(R.id.activity_bank_name_tv)
    TextView activity_bank_name_tv;
    @Bind(R.id.activity_add_bank_name_et)
    EditText activity_add_bank_name_et;
    @Bind(R.id.activity_add_bank_num_et)
    EditText activity_add_bank_num_et;
    @Bind(R.id.activity_add_bankcard_save_bt)
    Button activity_add_bankcard_save_bt;

    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;
    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;

    private AreaPicker areaPicker;
    private BankPicker bankPicker;
    private RequestCall request;
    private String memberId;

    LoadingPager loadingHelper;
    private PopupHelper popupHelper;


    private void initViews() {

        Bundle bundle = getIntent().getExtras();
        // Without extras memberId stays null and goes into the member_id parameter as null.
        if (bundle != null) memberId = bundle.getString("member_id");
        ll_cancle.setOnClickListener(this);
        center_personal_rootView.setOnTouchListener(this);// 控制键盘
        acticity_add_bank_name_rl.setOnClickListener(this);
        acticity_add_bank_area_rl.setOnClickListener(this);
        activity_add_bankcard_save_bt.setOnClickListener(this);
        // Created once and shared by the area and bank popups.
        if (popupHelper == null) popupHelper = new PopupHelper(this);
    }

    private void bindAreaPopup(View popupView) {
        // A new popup view is inflated on every opening, so this field is replaced each time and
        // the ensure handler reads the picker of the popup last opened.
        areaPicker = popupView.findViewById(R.id.ap_popup_area_areapicker);
        TextView ensureTV = popupView.findViewById(R.id.tv_popup_area_ensure);
        TextView cancelTV = popupView.findViewById(R.id.tv_popup_area_cancel);

        ensureTV.setOnClickListener(this);
        cancelTV.setOnClickListener(this);
    }

    private void bindBankPopup(View popupView) {
        bankPicker = popupView.findViewById(R.id.ap_popup_area_bankpicker);
        TextView ensureTV = popupView.findViewById(R.id.tv_popup_bank_ensure);
        TextView cancelTV = popupView.findViewById(R.id.tv_popup_bank_cancel);

        ensureTV.setOnClickListener(this);
        cancelTV.setOnClickListener(this);
    }

    private void initLoading() {
        // The retry listener gets this activity; content is shown at once since nothing loads on
        // entry.
        loadingHelper = new LoadingPager(this, fl_loading, ll_loading, new AddBankCardRetryListener(this));
        loadingHelper.showContent();
    }

    void submitBankCard(String name, String bankName, String num, String area) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("member_id", memberId);
        params.put("name", name);
        params.put("opening_bank", bankName);
        params.put("card_no", num);
        // The text is split on single spaces, as written by the area ensure handler: "P C A" gives
        // three parts and region A. When the area part is empty, "P C " loses its trailing empty
        // string in split and gives two parts with region "". More than three parts leave region
        // out, and at least two are needed for province and city.
        String[] areas = area.split(" ");
        switch (areas.length) {
            case 2:
                params.put("region", "");
                break;
            case 3:
                params.put("region", areas[2]);
                break;
        }
        params.put("province", areas[0]);
        params.put("city", areas[1]);
        request = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.addBankCardUrl, params, new AddBankCardCallback(this));
    }


    @Override
    public void onClick(View view) {
        getWindow().peekDecorView();
        switch (view.getId()) {
            case R.id.ll_cancle:
                closeActivity(true);
                break;
            case R.id.acticity_add_bank_area_rl:
                View areaPopupView = View.inflate(this, R.layout.popup_area, null);
                KeyboardUtil.focusView(AppContext.getContext(), center_personal_rootView);
                bindAreaPopup(areaPopupView);
                popupHelper.show(areaPopupView, center_personal_rootView);
                break;

            case R.id.activity_add_bankcard_save_bt:
                // Fields are checked in screen order and only the first empty one is reported;
                // values are not trimmed here, so input of only spaces passes.
                if (TextUtils.isEmpty(activity_add_bank_name_et.getText().toString())) {
                    ToastUtil.showToast(AppContext.getContext(), "请输入开户人姓名!");
                    return;
                } else if (TextUtils.isEmpty(activity_add_bank_num_et.getText().toString())) {
                    ToastUtil.showToast(AppContext.getContext(), "请输入开户行账号!");
                    return;
                } else if (TextUtils.isEmpty(activity_bank_name_tv.getText().toString())) {
                    ToastUtil.showToast(AppContext.getContext(), "请选择开户行!");
                    return;
                } else if (TextUtils.isEmpty(activity_bank_area_tv.getText().toString())) {
                    ToastUtil.showToast(AppContext.getContext(), "请选择开户行地区!");
                    return;
                } else {
                    // The confirm listener receives only this activity, not the field values.
                    new ConfirmDialog(this, R.string.sure_delete_02, R.string.sure_add_bank, R.string.sure_delete_04,
                            R.string.sure_delete_03, new AddBankCardConfirmListener(this)).show();
                }

                break;
            case R.id.acticity_add_bank_name_rl:
                View bankPopupView = View.inflate(this, R.layout.popup_bank, null);
                KeyboardUtil.hideKeyboard(AppContext.getContext(), view);
                bindBankPopup(bankPopupView);
                popupHelper.show(bankPopupView, center_personal_rootView);
                break;
            // No break: after writing "province city area" the ensure case falls through to the
            // cancel case, so the popup is dismissed either way.
            case R.id.tv_popup_area_ensure:
                activity_bank_area_tv.setText(areaPicker.getProvince() + " " + areaPicker.getCity() + " " + areaPicker.getArea());
            case R.id.tv_popup_area_cancel:
                popupHelper.dismiss();
                break;
            // Also falls through, so confirming the bank closes the popup just like cancel.
            case R.id.tv_popup_bank_ensure:
                activity_bank_name_tv.setText(bankPicker.getBank());
            case R.id.tv_popup_bank_cancel:
                popupHelper.dismiss();
                break;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bankcard);
        // Views must be bound before initViews and initLoading, which use the bound fields.
        ButterKnife.bind(this);
        initViews();
        initLoading();
    }

    @Override
    protected void onDestroy() {

        // Cancels the pending submit, if any, before teardown.
        cancelRequest(request);
        super.onDestroy();
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        KeyboardUtil.focusView(AppContext.getContext(), center_personal_rootView);
        // Returning false leaves the touch for the views to handle after the keyboard call.
        return false;
    }

}
