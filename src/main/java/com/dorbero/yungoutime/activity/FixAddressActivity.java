/*
 * Screen for creating or editing a delivery address. It reads a mode, a member id and, for
 * editing, an address id from the launching Intent's extras, then either shows an empty form or
 * requests the stored address. ButterKnife injects the views, initViews wires clicks and touches
 * to this activity, and setupTitle picks the title and starts the load in edit mode. Area
 * selection happens in a popup whose picker is rebound each time it opens; its ensure button
 * writes province, city and area as one space-separated text. Saving validates the inputs and
 * opens a confirmation dialog. saveAddress posts to the add or update URL, and the last request
 * started is cancelled in onDestroy.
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
import com.dorbero.yungoutime.contract.PaymentActions;
import com.dorbero.yungoutime.contract.impl.PaymentActionsImpl;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.AddressItemModel;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.KeyboardUtil;
import com.dorbero.yungoutime.utils.PopupHelper;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.AreaPicker;
import com.dorbero.yungoutime.widget.ConfirmDialog;
import com.dorbero.yungoutime.widget.LoadingPager;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the click listener for the form buttons and both popup buttons, and as the touch
 * listener for the root layout.
 */
public class FixAddressActivity extends BaseActivity implements View.OnClickListener,View.OnTouchListener{
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;//取消操作

    @Bind(R.id.tv_middle)
    TextView tv_middle;//标题

    @Bind(R.id.ares_show_tv)
    TextView ares_show_tv;//显示区域

    @Bind(R.id.ares_selete_rl)
    RelativeLayout ares_selete_rl;//选择地区

    @Bind(R.id.center_personal_rootView)
    LinearLayout center_personal_rootView;//点击隐藏键盘

    @Bind(R.id.activity_fix_bt)
    Button activity_fix_bt;//保存按钮

    //收货人
    @Bind(R.id.activity_fix_add_input_name_et)
    EditText activity_fix_add_input_name_et;
    //详细地址
    @Bind(R.id.activity_fix_add_input_add_et)
    EditText activity_fix_add_input_add_et;
    //手机号码
    @Bind(R.id.activity_fix_add_input_phone_et)
    EditText activity_fix_add_input_phone_et;
    //支付宝
    @Bind(R.id.activity_fix_add_input_pay_et)
    EditText activity_fix_add_input_pay_et;
    //支付宝名字
    @Bind(R.id.activity_fix_add_input_pay_name_et)
    EditText activity_fix_add_input_pay_name_et;

    @Bind(R.id.fl_loading)
    FrameLayout fl_loading;

    @Bind(R.id.ll_loading)
    LinearLayout ll_loading;

    /**
     * Not injected. It is built in initViews from the two bound loading containers, so it is null
     * until then.
     */
    LoadingPager loadingHelper;
    @Bind(R.id.alipay_ll)
    LinearLayout alipay_ll;

    @Bind(R.id.alipay_name_ll)
    LinearLayout alipay_name_ll;

    //接收传递的数据包
    private Bundle extras;
    /**
     * Read from the extras in onCreate and sent with every load and save request.
     */
    private String memberId;
    /**
     * Set only in edit mode, inside setupTitle. In add mode it stays null and the save request
     * does not send it.
     */
    private String addressId;
    //状态1--添加地址  状态2--编辑地址
    int editMode;
    /**
     * Created once in initViews and reused each time the area popup opens.
     */
    private PopupHelper areaPopup;
    //区域选择器
    private AreaPicker areaPicker;
    private PaymentActions addressDataSource;
    private int subState;
    /**
     * Holds only the most recent request. Starting a new one overwrites the reference, so
     * onDestroy can cancel just that last one.
     */
    private RequestCall pendingRequest;

    /**
     * Must run after onCreate has read editMode and memberId, because the edit branch immediately
     * calls loadAddress, which sends both ids. Any mode other than 1 is treated as editing.
     */
    private void setupTitle() {
        if(editMode == 1){
            tv_middle.setText("添加新地址");
        }else {
            tv_middle.setText("编辑地址");
            addressId = extras.getString("address_id");
            //加载地址
            loadAddress();
        }
    }

    /**
     * Receives a freshly inflated popup view and routes both of its buttons to onClick, which
     * tells them apart by id.
     */
    private void bindAreaPopup(View view)
    {
        areaPicker = view.findViewById(R.id.ap_popup_area_areapicker);
        TextView ensureButton = view.findViewById(R.id.tv_popup_area_ensure);
        TextView cancleButton = view.findViewById(R.id.tv_popup_area_cancel);
        ensureButton.setOnClickListener(this);
        cancleButton.setOnClickListener(this);
    }

    /**
     * Copies a loaded address into the form. A null model or null data leaves every field as it
     * was. The area text joins province, city and region with single spaces, for example "P C R",
     * the same shape that saveAddress splits.
     */
    void fillForm(AddressItemModel addressItemModel) {
        if (addressItemModel != null) {
            AddressItemModel.DataBean address = addressItemModel.getData();
            if (address != null) {
                activity_fix_add_input_name_et.setText(address.getName());//设置收货人
                activity_fix_add_input_add_et.setText(address.getAddress());//设置详细地址
                ares_show_tv.setText(address.getProvince() + " " + address.getCity() + " " + address.getRegion());//设置地址
                activity_fix_add_input_phone_et.setText(address.getPhone());//设置电话
                activity_fix_add_input_pay_et.setText(address.getAlipay());//设置支付宝
                activity_fix_add_input_pay_name_et.setText(address.getAlipay_name());//设置支付宝名字
            }
        }
    }

    /**
     * 保存地址
     */
    void saveAddress(String recieve_name,String recieve_detail_address,String recieve_ares,String recieve_mobile) {
        // Builds the request fields. member_id is always sent, and name, address and phone come
        // from the arguments.
        Map<String, String> map = new HashMap<>();
        map.put("member_id", memberId);
        // Every mode other than 1 sends address_id.
        if(editMode != 1){
            map.put("address_id", addressId);
        }
        map.put("name", recieve_name);
        map.put("address", recieve_detail_address);
        map.put("phone", recieve_mobile);
        //获取省---市---区
        String[] split = recieve_ares.split(" ");
        // The area string is split on single spaces. "P C R" gives three parts and sets region to
        // R, while "P C" gives two parts and sends an empty region. Any other count adds no region
        // entry, but province and city below always take parts 0 and 1.
        switch (split.length) {
            case 2:
                map.put("region","");
                break;
            case 3:
                map.put("region",split[2]);
                break;
        }
        map.put("province",split[0]);
        map.put("city",split[1]);
        // Mode 1 posts to the add URL and every other mode to the update URL.
        // FixAddressRequestCallback receives this activity for the reply, and the call is stored
        // so onDestroy can cancel it.
        pendingRequest = HttpHelper.getInstance(AppContext.getContext()).postCached(editMode==1?ApiUrls.addAddressUrl:ApiUrls.updateAddressUrl, map, new FixAddressRequestCallback(this));
    }

    /**
     * Requires ButterKnife.bind to have run first, since every view used here is an injected
     * field.
     */
    private void initViews() {
        loadingHelper = new LoadingPager(this,fl_loading,ll_loading,new FixAddressConfirmListener(this));
        // The payment rows are hidden in both modes, although fillForm still writes into their
        // inputs.
        alipay_ll.setVisibility(View.GONE);
        alipay_name_ll.setVisibility(View.GONE);

        //取消
        ll_cancle.setOnClickListener(this);
        //点击隐藏键盘
        center_personal_rootView.setOnTouchListener(this);
        //选择地区
        ares_selete_rl.setOnClickListener(this);
        //保存
        activity_fix_bt.setOnClickListener(this);
        // Creates the popup helper only when none exists, so a repeated call keeps the existing
        // one.
        if (areaPopup == null) {
            areaPopup = new PopupHelper(this);
        }
        //显示正在加载页面
        loadingHelper.showContent();
    }

    /**
     * 加载地址
     */
    private void loadAddress() {
        // Both ids must already be set, which setupTitle ensures by reading address_id just before
        // calling this. FixAddressDetailCallback receives this activity to handle the reply.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        params.put("address_id", addressId);
        pendingRequest = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.getAddressUrl, params, new FixAddressDetailCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ares_selete_rl:
                getWindow().peekDecorView();
                // A new popup view is inflated on every opening and areaPicker is rebound to it.
                // The keyboard is hidden before the popup appears.
                View areaview = View.inflate(this, R.layout.popup_area, null);
                KeyboardUtil.hideKeyboard(AppContext.getContext(), center_personal_rootView);
                bindAreaPopup(areaview);
                areaPopup.show(areaview, center_personal_rootView);
                break;
            case R.id.activity_fix_bt:// 保存
                // Checks run in form order and stop at the first empty field with a single toast:
                // name, detail address, area, then phone.
                if (TextUtils.isEmpty(activity_fix_add_input_name_et.getText().toString())) {
                    ToastUtil.showToast(AppContext.getContext(), "请输入姓名!");
                } else if (TextUtils.isEmpty(activity_fix_add_input_add_et.getText().toString())) {
                    ToastUtil.showToast(AppContext.getContext(), "请输入详细地址!");
                } else if (TextUtils.isEmpty(ares_show_tv.getText().toString())) {
                    ToastUtil.showToast(AppContext.getContext(), "请选择所在地区!");
                } else if (TextUtils.isEmpty(activity_fix_add_input_phone_et.getText().toString())) {
                    ToastUtil.showToast(AppContext.getContext(), "请输入手机号码!");
                } else {
                    String mobileString = activity_fix_add_input_phone_et.getText().toString();
                    // The phone is known to be non-empty here, so only its length matters. Fewer
                    // than 11 characters, for example 7, is rejected, while 11 or more passes.
                    if (!TextUtils.isEmpty(mobileString) && mobileString.length() < 11) {
                        ToastUtil.showToast(AppContext.getContext(), "请输入11位数的正确手机号码!");
                    } else {
                        // The dialog's message depends on the mode. FixAddressSaveListener
                        // receives this activity to act on the user's choice.
                        new ConfirmDialog(FixAddressActivity.this, R.string.sure_delete_02, editMode == 1 ? R.string.sure_add : R.string.sure_fix, R.string.sure_delete_04, R.string.sure_delete_03, new FixAddressSaveListener(this)).show();
                    }
                }
                break;
            case R.id.tv_popup_area_ensure:
                // There is no break here, so after filling the area text control falls into the
                // cancel case and both buttons dismiss the popup.
                ares_show_tv.setText(areaPicker.getProvince() + " " + areaPicker.getCity() + " " + areaPicker.getArea());
            case R.id.tv_popup_area_cancel:
                areaPopup.dismiss();
                break;
            case R.id.ll_cancle:
                closeActivity(true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fix_add);
        ButterKnife.bind(this);
        addressDataSource = new PaymentActionsImpl();
        // The launching Intent is expected to carry extras. "state" selects the mode, and
        // member_id is needed by every request.
        extras = getIntent().getExtras();
        //地址模式
        editMode = extras.getInt("state");//1--添加地址 2--编辑地址
        subState = extras.getInt("state2");
        memberId = extras.getString("member_id");
        //初始化视图
        initViews();
        //设置标题
        setupTitle();
    }

    @Override
    protected void onDestroy() {
        // Passes the last stored request to BaseActivity's cancelRequest before the base teardown
        // runs.
        cancelRequest(pendingRequest);
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //点击隐藏键盘
        KeyboardUtil.hideKeyboard(AppContext.getContext(), center_personal_rootView);
        // Returning false leaves the touch unconsumed, so hiding the keyboard does not block other
        // touch handling on the root view.
        return false;
    }
}
