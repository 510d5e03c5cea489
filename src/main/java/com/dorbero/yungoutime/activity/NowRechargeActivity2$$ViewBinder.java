/*
 * Copies thirteen required views from the inflated layout into the matching fields of a
 * NowRechargeActivity2, and unbind sets the same fields back to null. Every lookup goes through
 * ButterKnife's Finder, so bind must run after the layout has been set. The target's fields must
 * stay non-private, because they are assigned directly here.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

/**
 * The generic bound lets this binder fill the fields of NowRechargeActivity2 or of any subclass of
 * it.
 */
public class NowRechargeActivity2$$ViewBinder<T extends com.dorbero.yungoutime.activity.NowRechargeActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is fetched with findRequiredView, which fails if the id is absent from the layout.
    // castView then converts the view to the field's declared type. The quoted field name shows up
    // in the error when either step fails.
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.rg_payway, "field 'rg_payway'");
    target.rg_payway = finder.castView(view, R.id.rg_payway, "field 'rg_payway'");
    view = finder.findRequiredView(source, R.id.iv_wechart, "field 'iv_wechart'");
    target.iv_wechart = finder.castView(view, R.id.iv_wechart, "field 'iv_wechart'");
    view = finder.findRequiredView(source, R.id.iv_alipay, "field 'iv_alipay'");
    target.iv_alipay = finder.castView(view, R.id.iv_alipay, "field 'iv_alipay'");
    view = finder.findRequiredView(source, R.id.rg_first_line, "field 'rg_first_line'");
    target.rg_first_line = finder.castView(view, R.id.rg_first_line, "field 'rg_first_line'");
    view = finder.findRequiredView(source, R.id.rb_fifty, "field 'rb_fifty'");
    target.rb_fifty = finder.castView(view, R.id.rb_fifty, "field 'rb_fifty'");
    view = finder.findRequiredView(source, R.id.rb_onehundred, "field 'rb_onehundred'");
    target.rb_onehundred = finder.castView(view, R.id.rb_onehundred, "field 'rb_onehundred'");
    view = finder.findRequiredView(source, R.id.rb_two_hundred, "field 'rb_two_hundred'");
    target.rb_two_hundred = finder.castView(view, R.id.rb_two_hundred, "field 'rb_two_hundred'");
    view = finder.findRequiredView(source, R.id.rg_second_line, "field 'rg_second_line'");
    target.rg_second_line = finder.castView(view, R.id.rg_second_line, "field 'rg_second_line'");
    view = finder.findRequiredView(source, R.id.rb_five_hundren, "field 'rb_five_hundren'");
    target.rb_five_hundren = finder.castView(view, R.id.rb_five_hundren, "field 'rb_five_hundren'");
    view = finder.findRequiredView(source, R.id.rb_one_thousand, "field 'rb_one_thousand'");
    target.rb_one_thousand = finder.castView(view, R.id.rb_one_thousand, "field 'rb_one_thousand'");
    view = finder.findRequiredView(source, R.id.rb_other, "field 'rb_other'");
    target.rb_other = finder.castView(view, R.id.rb_other, "field 'rb_other'");
    view = finder.findRequiredView(source, R.id.btn_now_recharge, "field 'btn_now_recharge'");
    target.btn_now_recharge = finder.castView(view, R.id.btn_now_recharge, "field 'btn_now_recharge'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's references to its views; any use of these fields
    // after this point throws NullPointerException until bind runs again.
    target.ll_cancle = null;
    target.rg_payway = null;
    target.iv_wechart = null;
    target.iv_alipay = null;
    target.rg_first_line = null;
    target.rb_fifty = null;
    target.rb_onehundred = null;
    target.rb_two_hundred = null;
    target.rg_second_line = null;
    target.rb_five_hundren = null;
    target.rb_one_thousand = null;
    target.rb_other = null;
    target.btn_now_recharge = null;
  }
}
