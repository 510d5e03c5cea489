/*
 * Password reset screen where the user enters a phone number, the text of a locally drawn captcha
 * image, a verification code requested from the server and a new password. Tapping the get-code
 * button checks the phone and captcha and posts a code request. Tapping submit, or Done on the
 * password field, checks all four fields and posts the reset. Inputs are copied into the fields
 * phone, captchaInput, verifyCode and password just before each request, and the request methods
 * read those fields rather than the views. onDestroy cancels both RequestCalls and the countdown
 * timer and unbinds the views.
 */
package com.dorbero.yungoutime.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.event.ButtonCountdownTimer;
import com.dorbero.yungoutime.event.PaymentFormWatcher;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.CaptchaUtils;
import com.dorbero.yungoutime.utils.KeyboardUtil;
import com.dorbero.yungoutime.utils.ProgressUtil;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.LoadingDialog;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, TextView.OnEditorActionListener{

    @Bind(R.id.ll_cancle) LinearLayout ll_cancle;
    @Bind(R.id.et_input_phone_num) EditText et_input_phone_num;
    @Bind(R.id.et_ivtext_vrify_num) EditText et_ivtext_vrify_num;
    @Bind(R.id.et_input_verify) EditText et_input_verify;
    @Bind(R.id.btn_getverify) Button btn_getverify;
    @Bind(R.id.et_input_login_pd) EditText et_input_login_pd;
    @Bind(R.id.btn_now_registe) Button btn_now_registe;
    @Bind(R.id.iv_ivtext_verify) ImageView iv_ivtext_verify;
    @Bind(R.id.ll_parent) LinearLayout ll_parent;

    /**
     * Filled from the views on each click or Done. requestVerifyCode and resetPassword read these
     * fields, so they must be set before either is called.
     */
    private String phone = "";
    private String password = "";
    private String verifyCode = "";
    private String captchaInput = "";
    /**
     * Text of the captcha image currently shown, replaced whenever the image is tapped; if it is
     * empty, every captcha check fails.
     */
    private String captchaCode = "";

    private CaptchaUtils captchaHelper;

    /**
     * Pending code and reset requests, kept so onDestroy can cancel them; a repeated click
     * replaces the stored call.
     */
    RequestCall verifyCall;
    RequestCall resetCall;

    LoadingDialog loadingDialog;

    /**
     * Created in initView with 120000 and 1000 and bound to the get-code button; this class only
     * creates and cancels it.
     */
    ButtonCountdownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData(){

    }

    private void initView(){
        captchaHelper = CaptchaUtils.getInstance();
        // Here and on a tap of the image, the bitmap is read before the code, and the code is
        // stored so later checks compare against it.
        Bitmap captchaBitmap = captchaHelper.getBitmap();
        captchaCode = captchaHelper.getCode();
        iv_ivtext_verify.setImageBitmap(captchaBitmap);
        ll_cancle.setOnClickListener(this);
        btn_getverify.setOnClickListener(this);
        iv_ivtext_verify.setOnClickListener(this);
        btn_now_registe.setOnClickListener(this);
        ll_parent.setOnTouchListener(this);
        et_input_login_pd.setOnEditorActionListener(this);

        PaymentFormWatcher paymentFormWatcher = new PaymentFormWatcher(et_input_phone_num, et_ivtext_vrify_num, et_input_verify, et_input_login_pd, btn_now_registe);
        et_input_phone_num.addTextChangedListener(paymentFormWatcher);
        et_ivtext_vrify_num.addTextChangedListener(paymentFormWatcher);
        et_input_verify.addTextChangedListener(paymentFormWatcher);
        et_input_login_pd.addTextChangedListener(paymentFormWatcher);

        countDownTimer = new ButtonCountdownTimer(120000L, 1000L, btn_getverify);

        // Submit starts unclickable with the pressed background; the PaymentFormWatcher above
        // watches all four fields together with this button.
        btn_now_registe.setClickable(false);
        btn_now_registe.setBackgroundResource(R.drawable.shape_getverify_button_pressed);
    }

    private void requestVerifyCode(){
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        // The type is sent as the string "2".
        params.put("type", 2 + "");
        verifyCall = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.verificationCodeUrl, params, new ForgetPasswordCodeCallback(this));
    }

    private void resetPassword(){
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        params.put("newpassword", password);
        params.put("notecode", verifyCode);
        resetCall = HttpHelper.getInstance(AppContext.getContext()).post(ApiUrls.forgetPasswordUrl, params, new ForgetPasswordSuccessCallback(this));
    }

    /**
     * The password is taken as typed while the other three values are trimmed, so spaces around
     * the password count.
     */
    private void submitForm(){
        phone = et_input_phone_num.getText().toString().trim();
        captchaInput = et_ivtext_vrify_num.getText().toString().trim();
        verifyCode = et_input_verify.getText().toString().trim();
        password = et_input_login_pd.getText().toString();

        // Checks run in order and stop at the first failure with a toast and focus on the failing
        // field: phone empty, captcha wrong, code empty, password empty. Unlike onEditorAction, no
        // lengths are checked here.
        if(TextUtils.isEmpty(phone)){
            ToastUtil.showToast(AppContext.getContext(), R.string.registe_activity_phone_empty);
            KeyboardUtil.focusEditText(AppContext.getContext(), et_input_phone_num);
            return;
        }

        // The captcha match ignores case, so input "ab3d" passes for code "AB3D"; an empty input
        // or an empty code fails.
        if(TextUtils.isEmpty(captchaInput) || TextUtils.isEmpty(captchaCode) || !captchaInput.equalsIgnoreCase(captchaCode)){
            ToastUtil.showToast(AppContext.getContext(), R.string.forgetpassword_activity_et_ivtext_empty_text);
            KeyboardUtil.focusEditText(AppContext.getContext(), et_ivtext_vrify_num);
            return;
        }

        if(TextUtils.isEmpty(verifyCode)){
            ToastUtil.showToast(AppContext.getContext(), R.string.registe_activity_verify_empty);
            KeyboardUtil.focusEditText(AppContext.getContext(), et_input_verify);
            return;
        }

        if(TextUtils.isEmpty(password)){
            ToastUtil.showToast(AppContext.getContext(), R.string.registe_activity_password_empty);
            KeyboardUtil.focusEditText(AppContext.getContext(), et_input_login_pd);
            return;
        }

        // The progress dialog is shown before the reset request is posted, and its listener holds
        // this activity.
        ProgressUtil.showDialog(this, R.string.data_is_uploading, new ForgetPasswordTimerFinishListener(this));
        resetPassword();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_cancle:
                closeActivity(true);
                break;
            case R.id.btn_now_registe:
                submitForm();
                break;
            case R.id.btn_getverify:
                // Same phone and captcha checks as submitForm, but only those two, because the
                // code and password fields are not needed to ask for a code.
                phone = et_input_phone_num.getText().toString().trim();
                captchaInput = et_ivtext_vrify_num.getText().toString().trim();
                if(TextUtils.isEmpty(phone)){
                    ToastUtil.showToast(AppContext.getContext(), R.string.registe_activity_phone_empty);
                    KeyboardUtil.focusEditText(AppContext.getContext(), et_input_phone_num);
                    return;
                }
                if(TextUtils.isEmpty(captchaInput) || TextUtils.isEmpty(captchaCode) || !captchaInput.equalsIgnoreCase(captchaCode)){
                    ToastUtil.showToast(AppContext.getContext(), R.string.forgetpassword_activity_et_ivtext_empty_text);
                    KeyboardUtil.focusEditText(AppContext.getContext(), et_ivtext_vrify_num);
                    return;
                }
                ProgressUtil.showDialog(this, R.string.get_verify, new ForgetPasswordTimerListener(this));
                requestVerifyCode();
                break;
            // Tapping the image draws a new captcha and replaces captchaCode, so text typed for
            // the old image no longer matches.
            case R.id.iv_ivtext_verify:
                Bitmap captchaBitmap = captchaHelper.getBitmap();
                iv_ivtext_verify.setImageBitmap(captchaBitmap);
                captchaCode = captchaHelper.getCode();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels both requests and the timer, then nulls the views through ButterKnife.unbind
        // before the base class finishes.
        cancelRequest(verifyCall);
        cancelRequest(resetCall);
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        countDownTimer = null;
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so the touch still reaches the layout after the keyboard is hidden.
        KeyboardUtil.hideKeyboard(AppContext.getContext(), ll_parent);
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_DONE){
            phone = et_input_phone_num.getText().toString().trim();
            captchaInput = et_ivtext_vrify_num.getText().toString().trim();
            verifyCode = et_input_verify.getText().toString().trim();
            password = et_input_login_pd.getText().toString();
            // Done submits only when the form looks complete: phone longer than 10 characters,
            // code longer than 5, password longer than 7, and captcha exactly 4 characters and
            // matching. For example, an 11-character phone, 6-character code, 8-character password
            // and correct 4-character captcha submit, while a 10-character phone returns false and
            // the keyboard handles Done itself.
            if(!TextUtils.isEmpty(phone) &&
                    !TextUtils.isEmpty(captchaInput) &&
                    !TextUtils.isEmpty(verifyCode) &&
                    !TextUtils.isEmpty(password) &&
                    phone.length() > 10 &&
                    verifyCode.length() > 5 &&
                    password.length() > 7 &&
                    captchaInput.length() == 4 &&
                    captchaInput.equalsIgnoreCase(captchaCode)){
                KeyboardUtil.hideKeyboard(AppContext.getContext(), et_input_login_pd);
                submitForm();
                return true;
            }
        }
        return false;
    }
}
