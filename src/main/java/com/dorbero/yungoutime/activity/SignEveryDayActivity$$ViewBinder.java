/*
 * Binds the eight views of the daily sign-in screen to the activity. bind finds each view by id in
 * the source, casts it to the field's declared type and stores it, and unbind clears all eight
 * fields so the activity drops its references.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class SignEveryDayActivity$$ViewBinder<T extends SignEveryDayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required, so a layout missing any of these ids stops binding with an
        // error naming the quoted field.
        view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
        target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
        view = finder.findRequiredView(source, R.id.sign_btn, "field 'sign_btn'");
        target.sign_btn = finder.castView(view, R.id.sign_btn, "field 'sign_btn'");
        // fl_loading and ll_loading are the two containers the activity later hands to
        // LoadingPager, so both must be bound before it builds that helper.
        view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
        target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
        view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
        target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
        view = finder.findRequiredView(source, R.id.activity_sign_day_times_tv, "field 'activity_sign_day_times_tv'");
        target.activity_sign_day_times_tv = finder.castView(view, R.id.activity_sign_day_times_tv, "field 'activity_sign_day_times_tv'");
        view = finder.findRequiredView(source, R.id.need_continuous_day, "field 'need_continuous_day'");
        target.need_continuous_day = finder.castView(view, R.id.need_continuous_day, "field 'need_continuous_day'");
        view = finder.findRequiredView(source, R.id.sign_integral, "field 'sign_integral'");
        target.sign_integral = finder.castView(view, R.id.sign_integral, "field 'sign_integral'");
        view = finder.findRequiredView(source, R.id.continuous_integral, "field 'continuous_integral'");
        target.continuous_integral = finder.castView(view, R.id.continuous_integral, "field 'continuous_integral'");
    }

    @Override
    public void unbind(T target) {
        // Cleared in the same set of fields that bind assigned, so none keeps a stale view.
        target.ll_cancle = null;
        target.sign_btn = null;
        target.fl_loading = null;
        target.ll_loading = null;
        target.activity_sign_day_times_tv = null;
        target.need_continuous_day = null;
        target.sign_integral = null;
        target.continuous_integral = null;
    }
}
