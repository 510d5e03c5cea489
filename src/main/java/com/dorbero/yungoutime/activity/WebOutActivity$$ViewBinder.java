/*
 * Connects the six views WebOutActivity uses to its fields by resource id, and clears them on
 * unbind. Each required lookup names the field it fills, and castView converts the view to the
 * field's declared type. A view that is missing or of the wrong class therefore fails during bind,
 * not when first used. unbind nulls the same six fields so no view references outlive the binding.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class WebOutActivity$$ViewBinder<T extends WebOutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.tv_middle, "field 'tv_middle'");
    target.tv_middle = finder.castView(view, R.id.tv_middle, "field 'tv_middle'");
    view = finder.findRequiredView(source, R.id.wv_web, "field 'wv_web'");
    target.wv_web = finder.castView(view, R.id.wv_web, "field 'wv_web'");
    view = finder.findRequiredView(source, R.id.pb_load_web, "field 'pb_load_web'");
    target.pb_load_web = finder.castView(view, R.id.pb_load_web, "field 'pb_load_web'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
  }

  @Override
  public void unbind(T target) {
    // Each field bound above is nulled here; keep both lists in step when views are added or
    // removed.
    target.ll_cancle = null;
    target.tv_middle = null;
    target.wv_web = null;
    target.pb_load_web = null;
    target.fl_loading = null;
    target.ll_loading = null;
  }
}
