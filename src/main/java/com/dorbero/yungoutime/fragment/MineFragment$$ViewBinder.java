/*
 * Binds the four views of MineFragment to its fields: the menu grid, the settings and notice
 * icons, and the refresh layout. bind finds each required view by id in the source and casts it to
 * the field's type. unbind sets all four back to null.
 */
package com.dorbero.yungoutime.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required. The quoted field name appears in ButterKnife's error if the id is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.rv_mine, "field 'rv_mine'");
    target.rv_mine = finder.castView(view, R.id.rv_mine, "field 'rv_mine'");
    view = finder.findRequiredView(source, R.id.iv_set, "field 'iv_set'");
    target.iv_set = finder.castView(view, R.id.iv_set, "field 'iv_set'");
    view = finder.findRequiredView(source, R.id.iv_prompt, "field 'iv_prompt'");
    target.iv_prompt = finder.castView(view, R.id.iv_prompt, "field 'iv_prompt'");
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
    target.srl_refresh = finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
  }

  @Override
  public void unbind(T target) {
    // The same fields that bind sets are cleared, so the views are not used after unbinding.
    target.rv_mine = null;
    target.iv_set = null;
    target.iv_prompt = null;
    target.srl_refresh = null;
  }
}
