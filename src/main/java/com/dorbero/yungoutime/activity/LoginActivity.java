/*
 * Runs the sign-in screen. Phone login passes from onClick or onEditorAction to attemptLogin,
 * which checks the two fields, and then to login, which posts them with a LoginCallback. Social
 * login starts in shareLogin through a ShareLoginHelper with a LoginPlatformListener, and
 * thirdPartyLogin posts a platform's user id under an openid type. fetchMemberInfo posts memberId
 * to checkNoviceGiftUrl, handleCheckNew takes the count from the reply, and onLoginSuccess saves
 * memberId, loads the cart count, then closes the screen or opens NewPackageActivity. Each request
 * overwrites requestCall, so onDestroy cancels only the latest.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.contract.CartContract;
import com.dorbero.yungoutime.contract.impl.CartPresenter;
import com.dorbero.yungoutime.event.PhoneFormWatcher;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.CheckNewModel;
import com.dorbero.yungoutime.login.ShareLoginHelper;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.KeyboardUtil;
import com.dorbero.yungoutime.utils.PrefsHelper;
import com.dorbero.yungoutime.utils.ProgressUtil;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, TextView.OnEditorActionListener {
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;

    @Bind(R.id.et_input_phone_num)
    EditText et_input_phone_num;
    @Bind(R.id.et_input_login_pd)
    EditText et_input_login_pd;
    @Bind(R.id.btn_login)
    Button btn_login;
    @Bind(R.id.btn_throuth_phone_registe)
    Button btn_throuth_phone_registe;
    @Bind(R.id.tv_forget_pd)
    TextView tv_forget_pd;

    @Bind(R.id.ll_share_qq)
    LinearLayout ll_share_qq;
    @Bind(R.id.ll_share_wechat)
    LinearLayout ll_share_wechat;
    @Bind(R.id.ll_share_weibo)
    LinearLayout ll_share_weibo;

    @Bind(R.id.tv_agreement)
    TextView tv_agreement;
    @Bind(R.id.tv_privacy)
    TextView tv_privacy;

    @Bind(R.id.ll_parent)
    LinearLayout ll_parent;
    @Bind(R.id.s_ll_parent)
    ScrollView s_ll_parent;

    /**
     * Created in initViews. onLoginSuccess uses it to load the cart count, so it must exist before
     * any login can complete.
     */
    private CartContract presenter;

    /**
     * phone and password hold the values last read by attemptLogin or onEditorAction, and login
     * sends whatever they hold.
     */
    private String phone = "";
    private String password = "";
    RequestCall requestCall;
    /**
     * No method in this class assigns it. While it is null or empty, fetchMemberInfo omits
     * member_id and onLoginSuccess does nothing.
     */
    String memberId;
    String openIdType = "";//记录三方登录类型微信（wxopenid），QQ(qqopenid)，微博(wbopenid)

    private void initHints() {
        et_input_phone_num.setHint(R.string.login_activity_input_phone_hint);
        et_input_login_pd.setHint(R.string.login_activity_input_pd_hint);
    }

    /**
     * Does nothing unless memberId is non-empty. Otherwise it saves memberId under member_id, and
     * the integral count picks the exit: 0 closes this screen, while any other value, such as 5,
     * opens NewPackageActivity.
     */
    private void onLoginSuccess(int integral) {
        if (!TextUtils.isEmpty(memberId)) {
            PrefsHelper.putString(AppContext.getContext(), "member_id", memberId);
            // Config.memberId is set to the member id, and that value is then handed to
            // loadCartCount.
            com.dorbero.yungoutime.utils.Config.memberId = memberId;
            presenter.loadCartCount(com.dorbero.yungoutime.utils.Config.memberId);
            if (integral == 0) {
                closeActivity(true);
            } else {
                openActivity(NewPackageActivity.class, true, true);
            }
        }
    }

    /**
     * @param platform 对应各个第三方平台
     */
    void thirdPartyLogin(Platform platform) {
        // A null platform ends the method before openIdType changes or any request is made.
        if (platform == null) return;
        String userId = platform.getDb().getUserId();
        platform.getDb().get("userid");
        String name = platform.getName();
        // Maps the platform name to the type sent to the server. A name that matches no case
        // leaves openIdType at its earlier value, which starts empty.
        switch (name){
            case "QQ":
                openIdType = "qqopenid";
                break;
            case "SinaWeibo":
                openIdType = "wbopenid";
                break;
            case "Wechat":
                openIdType = "wxopenid";
                break;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", openIdType);// qqopenid wxopenid wbopenid
        params.put("openid", userId);
        // registration_id and device_number are added only when non-empty, so the server gets no
        // key at all rather than a blank one.
        String registrationID = JPushInterface.getRegistrationID(AppContext.getContext());
        if (!TextUtils.isEmpty(registrationID)) {
            params.put("registration_id", registrationID);
        }
        if (!TextUtils.isEmpty(Config.deviceId)) {
            params.put("device_number", Config.deviceId);
        }
        requestCall = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.thirdpartyLoginUrl, params, new ThirdLoginCallback(this, userId));
    }

    void handleCheckNew(CheckNewModel checkNewModel) {
        // The null checks on the model and its data mean a reply without data ends the flow
        // quietly, with no exit from the screen.
        if (checkNewModel != null) {
            CheckNewModel.DataBean data = checkNewModel.getData();
            if (data != null) {
                int integral = data.getCount();
                onLoginSuccess(integral);
            }
        }
    }

    /**
     * @param platName 第三方登录
     */
    private void shareLogin(String platName) {
        ProgressUtil.showDialog(this, R.string.data_is_login);
        // ShareSDK is initialised before the platform is looked up by name. The helper is then
        // given that platform's name and a listener that holds this activity.
        ShareSDK.initSDK(this);
        Platform platform = ShareSDK.getPlatform(platName);
        ShareLoginHelper helper = new ShareLoginHelper();
        helper.setPlatformName(platform.getName());
        ProgressUtil.dismissDialog();
        helper.setCallback(new LoginPlatformListener(this));
        helper.login(this);
    }

    private void initViews() {
        presenter = new CartPresenter(this);
        tv_agreement.setOnClickListener(this);
        tv_privacy.setOnClickListener(this);
        tv_forget_pd.setOnClickListener(this);
        ll_cancle.setOnClickListener(this);
        ll_share_qq.setOnClickListener(this);
        ll_share_wechat.setOnClickListener(this);
        ll_share_weibo.setOnClickListener(this);
        btn_throuth_phone_registe.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        ll_parent.setOnTouchListener(this);
        s_ll_parent.setOnTouchListener(this);
        et_input_login_pd.setOnEditorActionListener(this);
        PhoneFormWatcher phoneFormWatcher = new PhoneFormWatcher(et_input_phone_num, et_input_login_pd, btn_login);
        et_input_phone_num.addTextChangedListener(phoneFormWatcher);
        et_input_login_pd.addTextChangedListener(phoneFormWatcher);
        // Both fields share one PhoneFormWatcher, which is also given btn_login. The button starts
        // non-clickable with the pressed-style background.
        btn_login.setClickable(false);
        btn_login.setBackgroundResource(R.drawable.shape_getverify_button_pressed);
    }

    private void login() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        String registrationID = JPushInterface.getRegistrationID(AppContext.getContext());
        if (!TextUtils.isEmpty(registrationID)) {
            params.put("registration_id", registrationID);
        }
        if (!TextUtils.isEmpty(Config.deviceId)) {
            params.put("device_number", Config.deviceId);
        }
        // Stored in requestCall so that onDestroy can cancel it if the screen closes before the
        // reply arrives.
        requestCall = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.loginUrl, params, new LoginCallback(this));
    }

    final void fetchMemberInfo() {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(memberId)) {
            params.put("member_id", memberId);
        }
        // Without a memberId, the request goes out with no member_id key.
        requestCall = HttpHelper.getInstance(AppContext.getContext()).postCached(ApiUrls.checkNoviceGiftUrl, params, new CheckNewCallback(this));
    }

    private void attemptLogin() {
        phone = et_input_phone_num.getText().toString().trim();
        // The phone is trimmed but the password is not, so spaces in the password count toward its
        // length.
        password = et_input_login_pd.getText().toString();
        // A failed check returns with no dialog and no request. For example, an 11-character phone
        // passes the length test but a 10-character one is rejected, and a password needs at least
        // 8 characters, so 7 is rejected.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) return;
        if (phone.length() <= 10 || password.length() <= 7) return;//密码至少8位
        com.dorbero.yungoutime.utils.ProgressUtil.showDialog(this, R.string.data_is_login, new LoginRetryCallback(this));
        login();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                attemptLogin();
                break;
            case R.id.btn_throuth_phone_registe:
                /** 点击注册新用户*/
                openActivity(RegisteActivity.class, false, true);
                break;
            case R.id.tv_forget_pd:
                /** 点击忘记密码链接*/
                openActivity(ForgetPasswordActivity.class, false, true);
                break;
            case R.id.tv_agreement:
                /** 查看所有注册协议*/
                Bundle bundle = new Bundle();
                bundle.putString("pageSettingUrl", "service_agreement_page");
                bundle.putString("jumpBeforePage", "LoginActivity");
                bundle.putInt("middleTitle", R.string.login_activity_bottom_ins_agreement_text);
                openActivity(WebActivity.class, bundle, false, true);
                break;
            case R.id.tv_privacy:
                // Reassigned rather than declared, because the variable from the agreement case is
                // in scope for the whole switch but is not initialised when this case is entered.
                bundle = new Bundle();
                bundle.putString("pageSettingUrl", "privacy_page");
                bundle.putString("jumpBeforePage", "LoginActivity");
                bundle.putInt("middleTitle", R.string.login_activity_bottom_ins_privacy_text);
                openActivity(WebActivity.class, bundle, false, true);
                break;
            case R.id.ll_share_qq:
                shareLogin(QQ.NAME);
                break;
            case R.id.ll_share_wechat:
                shareLogin(Wechat.NAME);
                break;
            case R.id.ll_cancle:
                closeActivity(true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initHints();
        initViews();
    }

    @Override
    protected void onDestroy() {
        cancelRequest(requestCall);
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        KeyboardUtil.hideKeyboard(AppContext.getContext(), ll_parent);
        KeyboardUtil.hideKeyboard(AppContext.getContext(), s_ll_parent);
        // Returning false leaves the touch unconsumed, so the touched view still handles it
        // itself; for example, the scroll view keeps scrolling.
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        // Returns true only for IME_ACTION_DONE when the fields pass the same checks as
        // attemptLogin. Any other action, or failed input, returns false and leaves the key to
        // default handling.
        boolean result = false;
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                phone = et_input_phone_num.getText().toString().trim();
                password = et_input_login_pd.getText().toString();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) return result;
                if (phone.length() <= 10 || password.length() <= 7) return result;
                // The keyboard is hidden before attemptLogin, which reads both fields again and
                // shows the progress dialog.
                KeyboardUtil.hideKeyboard(AppContext.getContext(), et_input_login_pd);
                attemptLogin();
                result = true;
                break;
        }
        return result;
    }
}
