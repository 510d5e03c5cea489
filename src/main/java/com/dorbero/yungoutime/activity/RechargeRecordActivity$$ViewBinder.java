/*
 * Binds the six views that RechargeRecordActivity needs to the activity's fields: the list, its
 * swipe-refresh wrapper, the two loading overlay views, the back row and the recharge button.
 * unbind nulls the same six. Each lookup throws if the id is missing from source, so the layout
 * set before binding must contain all six ids. castView takes its type from the target field.
 */
package com.dorbero.yungoutime.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class RechargeRecordActivity$$ViewBinder<T extends RechargeRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_refresh, "field 'rv_refresh'");
    target.rv_refresh = finder.castView(view, R.id.rv_refresh, "field 'rv_refresh'");
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
    target.srl_refresh = finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
    view = finder.findRequiredView(source, R.id.btn_go_recharge, "field 'btn_go_recharge'");
    target.btn_go_recharge = finder.castView(view, R.id.btn_go_recharge, "field 'btn_go_recharge'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
  }

  /**
   * Drops the activity's references to its views, so any later use of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.rv_refresh = null;
    target.ll_cancle = null;
    target.srl_refresh = null;
    target.btn_go_recharge = null;
    target.fl_loading = null;
    target.ll_loading = null;
  }
}
