/*
 * Binds the six views of the red-packet selection screen. For each id, findRequiredView looks the
 * view up in the source, and castView casts it to the type of the target field it is stored in.
 * The quoted text names that field in ButterKnife's error when the id is missing. unbind sets the
 * same six fields back to null.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class SeleteRedPacketActicity$$ViewBinder<T extends SeleteRedPacketActicity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.cotent_rv, "field 'cotent_rv'");
    target.cotent_rv = finder.castView(view, R.id.cotent_rv, "field 'cotent_rv'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'");
    target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
    target.srl_refresh = finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
  }

  /**
   * Clears exactly the fields bind set, so the target no longer references its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.cotent_rv = null;
    target.tv_right = null;
    target.fl_loading = null;
    target.ll_loading = null;
    target.srl_refresh = null;
  }
}
