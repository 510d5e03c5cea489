/*
 * Assigns the nine view fields of ForgetPasswordActivity from its layout and releases them again.
 * bind finds each id in the source, casts the view to the field's type (EditText, Button,
 * ImageView or LinearLayout) and stores it in the target; unbind nulls the same nine fields.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so a layout without one of these ids, or with a view of another
     * type at that id, makes the finder fail, and its message quotes the field. Fields looked up
     * before the failing one stay assigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
        target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
        view = finder.findRequiredView(source, R.id.et_input_phone_num, "field 'et_input_phone_num'");
        target.et_input_phone_num = finder.castView(view, R.id.et_input_phone_num, "field 'et_input_phone_num'");
        view = finder.findRequiredView(source, R.id.et_ivtext_vrify_num, "field 'et_ivtext_vrify_num'");
        target.et_ivtext_vrify_num = finder.castView(view, R.id.et_ivtext_vrify_num, "field 'et_ivtext_vrify_num'");
        view = finder.findRequiredView(source, R.id.et_input_verify, "field 'et_input_verify'");
        target.et_input_verify = finder.castView(view, R.id.et_input_verify, "field 'et_input_verify'");
        view = finder.findRequiredView(source, R.id.btn_getverify, "field 'btn_getverify'");
        target.btn_getverify = finder.castView(view, R.id.btn_getverify, "field 'btn_getverify'");
        view = finder.findRequiredView(source, R.id.et_input_login_pd, "field 'et_input_login_pd'");
        target.et_input_login_pd = finder.castView(view, R.id.et_input_login_pd, "field 'et_input_login_pd'");
        view = finder.findRequiredView(source, R.id.btn_now_registe, "field 'btn_now_registe'");
        target.btn_now_registe = finder.castView(view, R.id.btn_now_registe, "field 'btn_now_registe'");
        view = finder.findRequiredView(source, R.id.iv_ivtext_verify, "field 'iv_ivtext_verify'");
        target.iv_ivtext_verify = finder.castView(view, R.id.iv_ivtext_verify, "field 'iv_ivtext_verify'");
        view = finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
        target.ll_parent = finder.castView(view, R.id.ll_parent, "field 'll_parent'");
    }

    /**
     * Reached through ButterKnife.unbind, which ForgetPasswordActivity.onDestroy calls; afterwards
     * the activity must not touch these nine fields.
     */
    @Override
    public void unbind(T target) {
        target.ll_cancle = null;
        target.et_input_phone_num = null;
        target.et_ivtext_vrify_num = null;
        target.et_input_verify = null;
        target.btn_getverify = null;
        target.et_input_login_pd = null;
        target.btn_now_registe = null;
        target.iv_ivtext_verify = null;
        target.ll_parent = null;
    }
}
