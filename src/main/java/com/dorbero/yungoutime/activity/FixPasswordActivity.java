/*
 * Screen where a member changes their password by typing the old password, the new one and the new
 * one again. A click on the submit button, or Done on the last field, runs submitPasswordChange,
 * which checks the inputs and, if they pass, opens a ConfirmDialog rather than sending anything
 * itself. changePassword posts the member id and the three values and keeps the RequestCall so
 * onDestroy can cancel it. memberId comes from the launching intent's extras in initView, and
 * touching the root layout hides the keyboard.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.base.BaseActivity;
import com.dorbero.yungoutime.event.RegisterFormWatcher;
import com.dorbero.yungoutime.http.HttpHelper;
import com.dorbero.yungoutime.utils.ApiUrls;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.utils.KeyboardUtil;
import com.dorbero.yungoutime.utils.ToastUtil;
import com.dorbero.yungoutime.widget.ConfirmDialog;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;

public class FixPasswordActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, TextView.OnEditorActionListener{

    @Bind(R.id.ll_cancle) LinearLayout ll_cancle;
    @Bind(R.id.ll_parent) LinearLayout ll_parent;
    @Bind(R.id.activity_personal_info_input_old_password_et) EditText activity_personal_info_input_old_password_et;
    @Bind(R.id.activity_personal_info_input_new_password_et) EditText activity_personal_info_input_new_password_et;
    @Bind(R.id.activity_personal_info_input_new_again_password_et) EditText activity_personal_info_input_new_again_password_et;
    @Bind(R.id.personal_info_tv_right) Button personal_info_tv_right;

    /**
     * Last request sent by changePassword, cancelled in onDestroy; only the latest call is held,
     * so a second call replaces the first.
     */
    private RequestCall requestCall;


    /**
     * Read from the intent extra "member_id" in initView; it stays null when the intent carries no
     * extras.
     */
    private String memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fix_psw);
        // Binds the @Bind fields before initView runs, because initView uses them; swapping these
        // calls would leave the fields null.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {

    }

    /**
     * Posts the values under the keys member_id, oldpassword, newpassword and anewpassword; the
     * response goes to FixPasswordRequestCallback.
     */
    void changePassword(String originalPassword, String newPassword, String confirmPassword){
        Map<String, String> params = new HashMap<String, String>();
        params.put("member_id", memberId);
        params.put("oldpassword", originalPassword);
        params.put("newpassword", newPassword);
        params.put("anewpassword", confirmPassword);
        requestCall = HttpHelper.getInstance(AppContext.getContext()).postPlain(ApiUrls.updatePasswordUrl, params, new FixPasswordRequestCallback(this));
    }

    private void initView(){
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if(bundle != null){
            memberId = bundle.getString("member_id");
        }

        ll_cancle.setOnClickListener(this);
        personal_info_tv_right.setOnClickListener(this);
        ll_parent.setOnTouchListener(this);

        // One watcher is shared by all three fields and is also given the submit button.
        RegisterFormWatcher registerFormWatcher = new RegisterFormWatcher(activity_personal_info_input_old_password_et, activity_personal_info_input_new_password_et,
                activity_personal_info_input_new_again_password_et, personal_info_tv_right);
        activity_personal_info_input_old_password_et.addTextChangedListener(registerFormWatcher);
        activity_personal_info_input_new_password_et.addTextChangedListener(registerFormWatcher);
        activity_personal_info_input_new_again_password_et.addTextChangedListener(registerFormWatcher);
        // Only the last field reacts to the keyboard's Done action; see onEditorAction.
        activity_personal_info_input_new_again_password_et.setOnEditorActionListener(this);
    }

    private void submitPasswordChange(){
        String originalPassword = activity_personal_info_input_old_password_et.getText().toString();
        String newPassword = activity_personal_info_input_new_password_et.getText().toString();
        String confirmPassword = activity_personal_info_input_new_again_password_et.getText().toString();

        // Checks run in order and stop at the first failure, each with its own toast: old empty,
        // new empty, repeat empty, then new and repeat unequal.
        if(TextUtils.isEmpty(originalPassword)){
            ToastUtil.showToast(AppContext.getContext(), "请输入原始密码!");
            return;
        }

        if(TextUtils.isEmpty(newPassword)){
            ToastUtil.showToast(AppContext.getContext(), "请输入新密码!");
            return;
        }

        if(TextUtils.isEmpty(confirmPassword)){
            ToastUtil.showToast(AppContext.getContext(), "请再次输入新密码!");
            return;
        }

        if(!newPassword.equals(confirmPassword)){
            ToastUtil.showToast(AppContext.getContext(), "两次输入的密码不一致!");
            return;
        }

        // Any value of 7 characters or fewer ends the method here with no dialog; for example old
        // "abcdefgh" (8 characters) passes, while "abcdefg" (7) stops.
        if(originalPassword.length() <= 7||  newPassword.length() <= 7 || confirmPassword.length() <= 7){
            return;
        }

        // Nothing is sent here; the confirm dialog gets a FixPasswordSubmitListener holding this
        // activity and the three values.
        new ConfirmDialog(this, R.string.sure_delete_02, R.string.login_activity_forget_pd_text_01,
                R.string.sure_delete_04, R.string.sure_delete_03, new FixPasswordSubmitListener(this, originalPassword, newPassword, confirmPassword)).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_cancle:
                closeActivity(true);
                break;
            case R.id.personal_info_tv_right:
                submitPasswordChange();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending password request, if there is one, before the activity goes away.
        cancelRequest(requestCall);
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done submits only when all three fields hold more than 7 characters. It does not check
        // that new and repeat match, because submitPasswordChange does that. Returning true
        // consumes the action, and false lets the keyboard handle it as usual.
        if(actionId == EditorInfo.IME_ACTION_DONE){
            String originalPassword = activity_personal_info_input_old_password_et.getText().toString();
            String newPassword = activity_personal_info_input_new_password_et.getText().toString();
            String confirmPassword = activity_personal_info_input_new_again_password_et.getText().toString();
            if(!TextUtils.isEmpty(originalPassword) &&
                    !TextUtils.isEmpty(newPassword) &&
                    !TextUtils.isEmpty(confirmPassword) &&
                    originalPassword.length() > 7 &&
                    newPassword.length() > 7 &&
                    confirmPassword.length() > 7){
                KeyboardUtil.hideKeyboard(AppContext.getContext(), activity_personal_info_input_new_again_password_et);
                submitPasswordChange();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the layout still handles it after the
        // keyboard is hidden.
        KeyboardUtil.hideKeyboard(AppContext.getContext(), ll_parent);
        return false;
    }
}
