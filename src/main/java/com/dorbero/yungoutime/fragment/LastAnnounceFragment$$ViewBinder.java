/*
 * Binds the three views of LastAnnounceFragment to its fields. bind looks up each required view by
 * resource id in the source view and casts it to the field's type. unbind sets the same fields
 * back to null.
 */
package com.dorbero.yungoutime.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class LastAnnounceFragment$$ViewBinder<T extends LastAnnounceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. The quoted text names the field in the error ButterKnife reports,
    // so every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.rv_lastannounce, "field 'rv_lastannounce'");
    target.rv_lastannounce = finder.castView(view, R.id.rv_lastannounce, "field 'rv_lastannounce'");
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
    target.srl_refresh = finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, the fragment must not touch these views again until bind runs.
    target.ll_cancle = null;
    target.rv_lastannounce = null;
    target.srl_refresh = null;
  }
}
