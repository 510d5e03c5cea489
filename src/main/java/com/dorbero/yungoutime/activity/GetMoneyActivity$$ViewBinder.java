/*
 * Binds the seven view fields of GetMoneyActivity to views found by resource id, and later clears
 * them. bind must run after the layout is set, because every lookup is required. unbind sets each
 * field back to null so the activity stops holding the views.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

/**
 * The type parameter lets this binder fill GetMoneyActivity or any subclass, since it only writes
 * fields declared on GetMoneyActivity.
 */
public class GetMoneyActivity$$ViewBinder<T extends GetMoneyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is not in source;
        // castView then casts the found view to the field's declared type, here an EditText.
        target.activity_get_money_tv = finder.castView((View) finder.findRequiredView(source, R.id.activity_get_money_tv, "field 'activity_get_money_tv'"), R.id.activity_get_money_tv, "field 'activity_get_money_tv'");
        target.activity_get_money_rv = finder.castView((View) finder.findRequiredView(source, R.id.activity_get_money_rv, "field 'activity_get_money_rv'"), R.id.activity_get_money_rv, "field 'activity_get_money_rv'");
        target.activity_address_fix_bt = finder.castView((View) finder.findRequiredView(source, R.id.activity_address_fix_bt, "field 'activity_address_fix_bt'"), R.id.activity_address_fix_bt, "field 'activity_address_fix_bt'");
        target.ll_cancle = finder.castView((View) finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'"), R.id.ll_cancle, "field 'll_cancle'");
        target.fl_loading = finder.castView((View) finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'"), R.id.fl_loading, "field 'fl_loading'");
        target.ll_loading = finder.castView((View) finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'"), R.id.ll_loading, "field 'll_loading'");
        target.center_personal_rootView = finder.castView((View) finder.findRequiredView(source, R.id.center_personal_rootView, "field 'center_personal_rootView'"), R.id.center_personal_rootView, "field 'center_personal_rootView'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the same set of references that bind filled, in the same order.
        target.activity_get_money_tv = null;
        target.activity_get_money_rv = null;
        target.activity_address_fix_bt = null;
        target.ll_cancle = null;
        target.fl_loading = null;
        target.ll_loading = null;
        target.center_personal_rootView = null;
    }
}
