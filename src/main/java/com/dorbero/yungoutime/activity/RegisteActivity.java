/*
 * Runs the sign-up screen, which also binds a phone number to a third-party account when opened
 * with jumpBeforePage set to thirdlogin. The verify button posts the phone to get a code. Submit,
 * or the done key on the inviter field, copies the inputs into the shared phone, verifyCode,
 * password and invitePhone strings, checks them and posts the plain or the third-party form.
 * Callbacks report back through notifyRegisterResult, and onDestroy stops both requests and the
 * countdown.
 */
package com.dorbero.yungoutime.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.event.ButtonCountdownTimer;
import com.dorbero.yungoutime.event.LoginFormWatcher;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.model.RegisteDataBean;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.ConstantValue;
import com.dorbero.yungoutime.utils.InputValidator;
import com.dorbero.yungoutime.utils.KeyboardUtil;
import com.dorbero.yungoutime.utils.ProgressUtil;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册页面
 */
public class RegisteActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, TextView.OnEditorActionListener {
    @Bind(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @Bind(R.id.et_input_phone_num)
    EditText et_input_phone_num;
    @Bind(R.id.et_input_verify)
    EditText et_input_verify;
    @Bind(R.id.btn_getverify)
    Button btn_getverify;
    @Bind(R.id.et_input_login_pd)
    EditText et_input_login_pd;
    @Bind(R.id.et_input_inviter_phone)
    EditText et_input_inviter_phone;
    @Bind(R.id.btn_now_registe)
    Button btn_now_registe;
    @Bind(R.id.cb_agree)
    CheckBox cb_agree;//用户协议
    @Bind(R.id.tv_sgreement)
    TextView tv_sgreement;
    @Bind(R.id.ll_parent)
    LinearLayout ll_parent;//父布局
    @Bind(R.id.ll_input_inviter_phone)
    LinearLayout ll_input_inviter_phone;//邀请人输入框根布局

    /**
     * Kept so that onDestroy can cancel a code request or registration still in flight; each new
     * post replaces the previous handle.
     */
    RequestCall verifyCall, registerCall;

    private String phone = "";//手机号码
    private String password = "";//登录密码
    private String verifyCode = "";//验证码
    private String invitePhone = "";//邀请人手机号码
    /**
     * Stays empty for plain sign-up. In third-party mode it holds the type extra, which becomes
     * the form key for openid and picks the case in handleRegisterResult.
     */
    private String loginType = "";//登录类型

    private String openid;//open_id
    private String jumpBeforePage;
    ButtonCountdownTimer countDownTimer;//倒计时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registe);
        // Binding has to come before readIntentExtras and setupListeners, because both of them
        // touch the bound views.
        ButterKnife.bind(this);
        readIntentExtras();
        setupListeners();
    }


    /**
     * 获取intent参数的值
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            jumpBeforePage = extras.getString("jumpBeforePage");
            // Only this exact value switches modes: the inviter row is hidden and the submit
            // button gets the bind label, which submitRegistration later reads to choose
            // registerThirdParty.
            if (jumpBeforePage != null && jumpBeforePage.equals("thirdlogin")) {
                ll_input_inviter_phone.setVisibility(View.GONE);
                btn_now_registe.setText(R.string.registe_activity_btn_immediate_bind_text);
                openid = extras.getString("openid");//获取openid
                loginType = extras.getString("type");//第三方登录类型

            }
        }
    }

    /**
     * 注册设置监听
     */
    private void setupListeners() {
        ll_cancle.setOnClickListener(this);
        btn_getverify.setOnClickListener(this);
        ll_parent.setOnTouchListener(this);
        tv_sgreement.setOnClickListener(this);
        btn_now_registe.setOnClickListener(this);
        /**
         * 监听输入框的内容是否规则，关联登录按钮状态
         */
        LoginFormWatcher loginFormWatcher = new LoginFormWatcher(et_input_phone_num, et_input_verify,
                et_input_login_pd, btn_now_registe);

        // The watcher is given the phone, code and password fields and the submit button; the
        // optional inviter field is left out.
        et_input_phone_num.addTextChangedListener(loginFormWatcher);
        et_input_verify.addTextChangedListener(loginFormWatcher);
        et_input_login_pd.addTextChangedListener(loginFormWatcher);
        et_input_inviter_phone.setOnEditorActionListener(this);


        //获取验证码的倒计时
        countDownTimer = new ButtonCountdownTimer(120000L, 1000L, btn_getverify);
        //设置立即注册默认不可以点击
        btn_now_registe.setClickable(false);
        // Together with setClickable(false) above, the submit button starts out looking and acting
        // disabled before anything is typed.
        btn_now_registe.setBackgroundResource(R.drawable.shape_getverify_button_pressed);
    }


    /**
     * 请求接口获取验证码
     */
    private void requestVerifyCode() {
        // Relies on onClick having just stored the trimmed phone; the reply goes to
        // VerifyCodeCallback, which holds this activity.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        //1:注册
        map.put("type", "1");
        verifyCall = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.verificationCodeUrl, map, new VerifyCodeCallback(RegisteActivity.this));
    }

    /**
     * 第三方注册接口
     */
    private void registerThirdParty() {
        Map<String, String> map = new HashMap<>();
        // The key is the login type itself, so with type wxopenid the form maps wxopenid to the
        // openid, alongside the phone fields.
        map.put(loginType, openid);
        map.put("phone", phone);
        map.put("password", password);
        map.put("notecode", verifyCode);
        // invite_phone is sent only when the inviter field is not blank after trimming. In bind
        // mode that row is hidden, but its text is still read.
        if (!TextUtils.isEmpty(invitePhone))
            map.put("invite_phone", invitePhone);
        registerCall = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.registerUrl, map, new ThirdPartyRegisterCallback(RegisteActivity.this));
    }


    /**
     * 普通注册接口
     */
    private void registerByPhone() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        map.put("notecode", verifyCode);
        if (!TextUtils.isEmpty(invitePhone))
            map.put("invite_phone", invitePhone);
        registerCall = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.registerUrl, map, new RegisterResultCallback(RegisteActivity.this));
    }


    /**
     * 提交注册服务器
     */
    private void submitRegistration() {

        boolean isAgree = false;// 是否点选
        // Fields are copied into the shared strings before checking, and the register methods read
        // them from there afterwards. Only the password is left untrimmed, so spaces count toward
        // it.
        phone = et_input_phone_num.getText().toString().trim();
        verifyCode = et_input_verify.getText().toString().trim();
        password = et_input_login_pd.getText().toString();
        invitePhone = et_input_inviter_phone.getText().toString().trim();
        isAgree = cb_agree.isChecked();
        // Checks run in order and only the first failure is reported: empty phone, empty code,
        // empty password, a password InputValidator rejects, then the agreement box. For example,
        // an empty code with the box unticked shows only the code message and focuses the code
        // field.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(AppContext.getContext(), R.string.registe_activity_phone_empty);
            KeyboardUtil.focusEditText(AppContext.getContext(), et_input_phone_num);
        } else if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showToast(AppContext.getContext(), R.string.registe_activity_verify_empty);
            KeyboardUtil.focusEditText(AppContext.getContext(), et_input_verify);
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(AppContext.getContext(), R.string.registe_activity_password_empty);
            KeyboardUtil.focusEditText(AppContext.getContext(), et_input_login_pd);
        } else if (!InputValidator.isValid(password)) {
            ToastUtil.showToast(AppContext.getContext(), "请输入字母加数字类型的密码");
            KeyboardUtil.focusEditText(AppContext.getContext(), et_input_login_pd);
        } else if (!isAgree) {
            ToastUtil.showToast(AppContext.getContext(), R.string.registe_activity_useragreement_isnotcheck);
        } else {
            // The progress dialog opens before the request is sent; CancelRegisterListener is
            // handed this activity so that cancelling the dialog can reach it.
            ProgressUtil.showDialog(this, R.string.data_is_uploading, new CancelRegisterListener(RegisteActivity.this));
            // 是第三方注册
            if (btn_now_registe.getText().toString().equals("立即绑定")) {
                registerThirdParty();
            } else {
                //手机号码注册
                registerByPhone();
            }
        }
    }

    @Override
    public void onClick(View v) {
        Bundle mBundle;
        switch (v.getId()) {
            case R.id.ll_cancle:
                closeActivity(true);
                break;
            case R.id.btn_getverify:
                // Getting a code needs only the phone. It is trimmed and stored in the shared
                // field that requestVerifyCode sends, and its length is not checked here.
                phone = et_input_phone_num.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(AppContext.getContext(), R.string.registe_activity_phone_empty);
                    KeyboardUtil.focusEditText(AppContext.getContext(), et_input_phone_num);
                } else {
                    ProgressUtil.showDialog(this, R.string.get_verify, new CancelVerifyListener(RegisteActivity.this));
                    requestVerifyCode();
                }
                break;
            case R.id.tv_sgreement://服务协议
                mBundle = new Bundle();
                mBundle.putString("pageSettingUrl", "user_agreement_page");
                mBundle.putString("jumpBeforePage", "RegisteActivity");
                mBundle.putInt("middleTitle", R.string.registe_activity_toweb_title_text);
                openActivity(WebActivity.class, mBundle, false, true);
                break;
            case R.id.btn_now_registe:
                submitRegistration();
                break;
        }
    }


    /**
     * 供回调调用，处理注册结果
     */
    static void notifyRegisterResult(RegisteActivity activity, RegisteDataBean registeDataBean) {
        activity.handleRegisterResult(registeDataBean);
    }

    /**
     * 处理注册结果
     */
    void handleRegisterResult(RegisteDataBean registeDataBean) {
        // Success means a non-null result with a non-empty member id; anything else leaves the
        // screen open. The recognised types store the type name itself in the matching
        // ConstantValue field. Any other value, including the empty plain-sign-up type, resets
        // loginType to empty. Every successful case closes the screen.
        if (registeDataBean != null && !TextUtils.isEmpty(registeDataBean.getMember_id())) {
            switch (loginType) {
                case "wxopenid"://微信登录类型
                    ConstantValue.wxopenid = loginType;
                    break;
                case "wbopenid"://微博登录类型
                    ConstantValue.wbopenid = loginType;
                    break;
                case "qqopenid"://qq登录类型
                    ConstantValue.qqopenid = loginType;
                    break;
                default:
                    loginType = "";
                    break;
            }
            closeActivity(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Both requests and the countdown are stopped before ButterKnife.unbind nulls the views,
        // since the timer was built around btn_getverify.
        cancelRequest(verifyCall);
        cancelRequest(registerCall);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the done action is handled. The shortcut needs a phone over 10, a code over 5 and a
        // password over 7 characters. So an 11-digit phone, a 6-digit code and an 8-character
        // password submit, while a 7-character password falls through and returns false.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            //验证手机号码，验证码，密码
            phone = et_input_phone_num.getText().toString().trim();
            verifyCode = et_input_verify.getText().toString().trim();
            password = et_input_login_pd.getText().toString();
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(verifyCode) && !TextUtils.isEmpty(password)
                    && (phone.length() > 10) && (verifyCode.length() > 5) && (password.length() > 7)) {
                KeyboardUtil.hideKeyboard(AppContext.getContext(), et_input_inviter_phone);
                // The keyboard is hidden first. submitRegistration then re-reads every field and
                // runs the full checks, including the agreement box, and returning true consumes
                // the key.
                submitRegistration();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch on the parent layout hides the keyboard; returning false lets the touch go on
        // to other handlers.
        KeyboardUtil.hideKeyboard(AppContext.getContext(), ll_parent);
        return false;
    }
}
