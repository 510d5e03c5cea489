/*
 * Fills the six view fields of FixPasswordActivity from its layout and clears them again. bind
 * looks up each id in the given source, casts the view to the field's declared type and stores it
 * in the target; unbind sets the same six fields to null so the activity no longer holds those
 * views.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class FixPasswordActivity$$ViewBinder<T extends FixPasswordActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so a missing id or a view of the wrong type makes the finder fail,
     * and the quoted field text names that field in the error. The single local view is reused for
     * each lookup.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
        target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
        view = finder.findRequiredView(source, R.id.activity_personal_info_input_old_password_et, "field 'activity_personal_info_input_old_password_et'");
        target.activity_personal_info_input_old_password_et = finder.castView(view, R.id.activity_personal_info_input_old_password_et, "field 'activity_personal_info_input_old_password_et'");
        view = finder.findRequiredView(source, R.id.activity_personal_info_input_new_password_et, "field 'activity_personal_info_input_new_password_et'");
        target.activity_personal_info_input_new_password_et = finder.castView(view, R.id.activity_personal_info_input_new_password_et, "field 'activity_personal_info_input_new_password_et'");
        view = finder.findRequiredView(source, R.id.activity_personal_info_input_new_again_password_et, "field 'activity_personal_info_input_new_again_password_et'");
        target.activity_personal_info_input_new_again_password_et = finder.castView(view, R.id.activity_personal_info_input_new_again_password_et, "field 'activity_personal_info_input_new_again_password_et'");
        view = finder.findRequiredView(source, R.id.personal_info_tv_right, "field 'personal_info_tv_right'");
        target.personal_info_tv_right = finder.castView(view, R.id.personal_info_tv_right, "field 'personal_info_tv_right'");
        view = finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
        target.ll_parent = finder.castView(view, R.id.ll_parent, "field 'll_parent'");
    }

    /**
     * Nulls the same six fields that bind set, in the same order; after this any use of them in
     * the activity fails with a null reference.
     */
    @Override
    public void unbind(T target) {
        target.ll_cancle = null;
        target.activity_personal_info_input_old_password_et = null;
        target.activity_personal_info_input_new_password_et = null;
        target.activity_personal_info_input_new_again_password_et = null;
        target.personal_info_tv_right = null;
        target.ll_parent = null;
    }
}
