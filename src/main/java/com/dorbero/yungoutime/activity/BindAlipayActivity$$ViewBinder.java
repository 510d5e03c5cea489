/*
 * Binds the six views that BindAlipayActivity declares and clears them again: bind looks each one
 * up by resource id in the source and stores it on the target, and unbind sets every one of those
 * fields to null.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.R;

public class BindAlipayActivity$$ViewBinder<T extends BindAlipayActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each view is first fetched with findRequiredView, which in ButterKnife throws when the id is
   * absent. castView then casts it to the field's type, and the quoted field name only labels
   * those errors.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.activity_bank_bt, "field 'activity_bank_bt'");
    target.activity_bank_bt = finder.castView(view, R.id.activity_bank_bt, "field 'activity_bank_bt'");
    view = finder.findRequiredView(source, R.id.fl_loadings, "field 'fl_loadings'");
    target.fl_loadings = finder.castView(view, R.id.fl_loadings, "field 'fl_loadings'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    view = finder.findRequiredView(source, R.id.alipay_rv, "field 'alipay_rv'");
    target.alipay_rv = finder.castView(view, R.id.alipay_rv, "field 'alipay_rv'");
    view = finder.findRequiredView(source, R.id.alipay_number_tv, "field 'alipay_number_tv'");
    target.alipay_number_tv = finder.castView(view, R.id.alipay_number_tv, "field 'alipay_number_tv'");
  }

  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.activity_bank_bt = null;
    target.fl_loadings = null;
    target.ll_loading = null;
    target.alipay_rv = null;
    target.alipay_number_tv = null;
  }
}
