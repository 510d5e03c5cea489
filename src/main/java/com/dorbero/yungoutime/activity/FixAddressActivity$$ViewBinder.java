/*
 * Connects FixAddressActivity's annotated view fields to the views of an inflated layout, and
 * clears them again. bind goes through fifteen ids in a fixed sequence. For each id it asks the
 * finder for the view in source, requiring that view to exist. It then casts the view to the
 * declared field type and writes it straight into the target's field, which is why those fields
 * cannot be private. unbind sets the same fifteen fields back to null, so the activity must not
 * use them after that.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class FixAddressActivity$$ViewBinder<T extends FixAddressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls is a lookup followed by a cast. The quoted field description is only text
   * that names the field if the view is missing or has the wrong type. If the layout lacks one of
   * these ids, the lookup throws at that id and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.tv_middle, "field 'tv_middle'");
    target.tv_middle = finder.castView(view, R.id.tv_middle, "field 'tv_middle'");
    view = finder.findRequiredView(source, R.id.ares_show_tv, "field 'ares_show_tv'");
    target.ares_show_tv = finder.castView(view, R.id.ares_show_tv, "field 'ares_show_tv'");
    view = finder.findRequiredView(source, R.id.ares_selete_rl, "field 'ares_selete_rl'");
    target.ares_selete_rl = finder.castView(view, R.id.ares_selete_rl, "field 'ares_selete_rl'");
    // The root container is bound like any other view. The activity later uses it both as the
    // touch surface for hiding the keyboard and as the anchor for the area popup.
    view = finder.findRequiredView(source, R.id.center_personal_rootView, "field 'center_personal_rootView'");
    target.center_personal_rootView = finder.castView(view, R.id.center_personal_rootView, "field 'center_personal_rootView'");
    view = finder.findRequiredView(source, R.id.activity_fix_bt, "field 'activity_fix_bt'");
    target.activity_fix_bt = finder.castView(view, R.id.activity_fix_bt, "field 'activity_fix_bt'");
    view = finder.findRequiredView(source, R.id.activity_fix_add_input_name_et, "field 'activity_fix_add_input_name_et'");
    target.activity_fix_add_input_name_et = finder.castView(view, R.id.activity_fix_add_input_name_et, "field 'activity_fix_add_input_name_et'");
    view = finder.findRequiredView(source, R.id.activity_fix_add_input_add_et, "field 'activity_fix_add_input_add_et'");
    target.activity_fix_add_input_add_et = finder.castView(view, R.id.activity_fix_add_input_add_et, "field 'activity_fix_add_input_add_et'");
    view = finder.findRequiredView(source, R.id.activity_fix_add_input_phone_et, "field 'activity_fix_add_input_phone_et'");
    target.activity_fix_add_input_phone_et = finder.castView(view, R.id.activity_fix_add_input_phone_et, "field 'activity_fix_add_input_phone_et'");
    view = finder.findRequiredView(source, R.id.activity_fix_add_input_pay_et, "field 'activity_fix_add_input_pay_et'");
    target.activity_fix_add_input_pay_et = finder.castView(view, R.id.activity_fix_add_input_pay_et, "field 'activity_fix_add_input_pay_et'");
    view = finder.findRequiredView(source, R.id.activity_fix_add_input_pay_name_et, "field 'activity_fix_add_input_pay_name_et'");
    target.activity_fix_add_input_pay_name_et = finder.castView(view, R.id.activity_fix_add_input_pay_name_et, "field 'activity_fix_add_input_pay_name_et'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    // The two payment rows are bound even though the activity hides them right after binding, so
    // the layout must still contain them.
    view = finder.findRequiredView(source, R.id.alipay_ll, "field 'alipay_ll'");
    target.alipay_ll = finder.castView(view, R.id.alipay_ll, "field 'alipay_ll'");
    view = finder.findRequiredView(source, R.id.alipay_name_ll, "field 'alipay_name_ll'");
    target.alipay_name_ll = finder.castView(view, R.id.alipay_name_ll, "field 'alipay_name_ll'");
  }

  /**
   * Nulls every field assigned in bind, in the same sequence. It only drops the activity's
   * references and does nothing to the views themselves.
   */
  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.tv_middle = null;
    target.ares_show_tv = null;
    target.ares_selete_rl = null;
    target.center_personal_rootView = null;
    target.activity_fix_bt = null;
    target.activity_fix_add_input_name_et = null;
    target.activity_fix_add_input_add_et = null;
    target.activity_fix_add_input_phone_et = null;
    target.activity_fix_add_input_pay_et = null;
    target.activity_fix_add_input_pay_name_et = null;
    target.fl_loading = null;
    target.ll_loading = null;
    target.alipay_ll = null;
    target.alipay_name_ll = null;
  }
}
