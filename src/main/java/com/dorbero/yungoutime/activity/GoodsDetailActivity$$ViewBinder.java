/*
 * Fills the view fields of a GoodsDetailActivity from its inflated layout and clears them again.
 * bind runs eleven lookups in the same pattern: find the view by id in source, cast it to the
 * field's declared type, and assign it on target. unbind nulls the same eleven fields. The
 * activity's onCreate calls ButterKnife.bind(this), so each annotated field is set before initData
 * or initListeners reads it.
 */
package com.dorbero.yungoutime.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

/**
 * The bound T lets the binder write the package-visible fields of GoodsDetailActivity or any
 * subclass directly.
 */
public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an error naming the quoted field when the id is absent from source.
    // A layout missing any of these ids therefore fails at bind time instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = (LinearLayout) finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'");
    target.tv_right = (TextView) finder.castView(view, R.id.tv_right, "field 'tv_right'");
    view = finder.findRequiredView(source, R.id.rv_product, "field 'rv_product'");
    target.rv_product = (RecyclerView) finder.castView(view, R.id.rv_product, "field 'rv_product'");
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
    target.srl_refresh = (SwipeRefreshLayout) finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
    view = finder.findRequiredView(source, R.id.ll_now_join, "field 'll_now_join'");
    // The cast follows the field's declared type, RelativeLayout here, not the id's prefix. If the
    // layout changes this view's class, castView fails.
    target.ll_now_join = (RelativeLayout) finder.castView(view, R.id.ll_now_join, "field 'll_now_join'");
    view = finder.findRequiredView(source, R.id.ll_go_indiana, "field 'll_go_indiana'");
    target.ll_go_indiana = (LinearLayout) finder.castView(view, R.id.ll_go_indiana, "field 'll_go_indiana'");
    view = finder.findRequiredView(source, R.id.btn_now_join, "field 'btn_now_join'");
    target.btn_now_join = (Button) finder.castView(view, R.id.btn_now_join, "field 'btn_now_join'");
    view = finder.findRequiredView(source, R.id.btn_add_card, "field 'btn_add_card'");
    target.btn_add_card = (Button) finder.castView(view, R.id.btn_add_card, "field 'btn_add_card'");
    view = finder.findRequiredView(source, R.id.fl_go_cart, "field 'fl_go_cart'");
    target.fl_go_cart = (FrameLayout) finder.castView(view, R.id.fl_go_cart, "field 'fl_go_cart'");
    view = finder.findRequiredView(source, R.id.btn_go_indiana, "field 'btn_go_indiana'");
    target.btn_go_indiana = (Button) finder.castView(view, R.id.btn_go_indiana, "field 'btn_go_indiana'");
    view = finder.findRequiredView(source, R.id.tv_cart_count, "field 'tv_cart_count'");
    target.tv_cart_count = (TextView) finder.castView(view, R.id.tv_cart_count, "field 'tv_cart_count'");
  }

  /**
   * Only the eleven bound fields are cleared. Views the activity finds itself in the list header
   * keep their references.
   */
  @Override
  public void unbind(T target) {
    target.ll_cancle = null;
    target.tv_right = null;
    target.rv_product = null;
    target.srl_refresh = null;
    target.ll_now_join = null;
    target.ll_go_indiana = null;
    target.btn_now_join = null;
    target.btn_add_card = null;
    target.fl_go_cart = null;
    target.btn_go_indiana = null;
    target.tv_cart_count = null;
  }
}
