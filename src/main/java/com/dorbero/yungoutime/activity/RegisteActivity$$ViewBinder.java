/*
 * Connects the eleven view fields of a RegisteActivity to the views of its layout and lets go of
 * them again. bind looks up each view by id in the given source, casts it to the field's type and
 * stores it on the target. unbind sets the same fields back to null. bind must run before the
 * activity touches any of these fields, and unbind ends that use.
 */
package com.dorbero.yungoutime.activity;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class RegisteActivity$$ViewBinder<T extends com.dorbero.yungoutime.activity.RegisteActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails, naming the field in its message, when the id is absent from the
     * source, so every one of these views must exist in the layout. No line depends on an earlier
     * one, so the order of the lines does not matter.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.ll_cancle = finder.castView(finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'"), R.id.ll_cancle, "field 'll_cancle'");
        target.et_input_phone_num = finder.castView(finder.findRequiredView(source, R.id.et_input_phone_num, "field 'et_input_phone_num'"), R.id.et_input_phone_num, "field 'et_input_phone_num'");
        target.et_input_verify = finder.castView(finder.findRequiredView(source, R.id.et_input_verify, "field 'et_input_verify'"), R.id.et_input_verify, "field 'et_input_verify'");
        target.btn_getverify = finder.castView(finder.findRequiredView(source, R.id.btn_getverify, "field 'btn_getverify'"), R.id.btn_getverify, "field 'btn_getverify'");
        target.et_input_login_pd = finder.castView(finder.findRequiredView(source, R.id.et_input_login_pd, "field 'et_input_login_pd'"), R.id.et_input_login_pd, "field 'et_input_login_pd'");
        target.et_input_inviter_phone = finder.castView(finder.findRequiredView(source, R.id.et_input_inviter_phone, "field 'et_input_inviter_phone'"), R.id.et_input_inviter_phone, "field 'et_input_inviter_phone'");
        target.btn_now_registe = finder.castView(finder.findRequiredView(source, R.id.btn_now_registe, "field 'btn_now_registe'"), R.id.btn_now_registe, "field 'btn_now_registe'");
        target.cb_agree = finder.castView(finder.findRequiredView(source, R.id.cb_agree, "field 'cb_agree'"), R.id.cb_agree, "field 'cb_agree'");
        target.tv_sgreement = finder.castView(finder.findRequiredView(source, R.id.tv_sgreement, "field 'tv_sgreement'"), R.id.tv_sgreement, "field 'tv_sgreement'");
        target.ll_parent = finder.castView(finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'"), R.id.ll_parent, "field 'll_parent'");
        target.ll_input_inviter_phone = finder.castView(finder.findRequiredView(source, R.id.ll_input_inviter_phone, "field 'll_input_inviter_phone'"), R.id.ll_input_inviter_phone, "field 'll_input_inviter_phone'");
    }

    /**
     * Clears exactly the fields that bind set, so the target no longer holds the views once the
     * screen goes away.
     */
    @Override
    public void unbind(T target) {
        target.ll_cancle = null;
        target.et_input_phone_num = null;
        target.et_input_verify = null;
        target.btn_getverify = null;
        target.et_input_login_pd = null;
        target.et_input_inviter_phone = null;
        target.btn_now_registe = null;
        target.cb_agree = null;
        target.tv_sgreement = null;
        target.ll_parent = null;
        target.ll_input_inviter_phone = null;
    }
}
