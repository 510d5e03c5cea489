/*
 * Wires the payment-result screen's five view fields for ButterKnife: bind looks up each view by
 * id in the source and casts it into the matching field of the target, and unbind sets the same
 * fields back to null.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class SuccessPayActicity$$ViewBinder<T extends SuccessPayActicity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the inflated layout, so every id here must
    // exist there; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.btn_backt_to_main_bt, "field 'btn_backt_to_main_bt'");
    target.btn_backt_to_main_bt = finder.castView(view, R.id.btn_backt_to_main_bt, "field 'btn_backt_to_main_bt'");
    view = finder.findRequiredView(source, R.id.btn_backt_to_list_bt, "field 'btn_backt_to_list_bt'");
    target.btn_backt_to_list_bt = finder.castView(view, R.id.btn_backt_to_list_bt, "field 'btn_backt_to_list_bt'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv_1'");
    target.tv_1 = finder.castView(view, R.id.tv_1, "field 'tv_1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv_2'");
    target.tv_2 = finder.castView(view, R.id.tv_2, "field 'tv_2'");
  }

  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.btn_backt_to_main_bt = null;
    target.btn_backt_to_list_bt = null;
    target.tv_1 = null;
    target.tv_2 = null;
  }
}
