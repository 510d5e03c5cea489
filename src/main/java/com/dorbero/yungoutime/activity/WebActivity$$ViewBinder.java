/*
 * Connects the views of WebActivity's layout to its fields by resource id, and disconnects them
 * again. bind looks up each required view in the given source through the finder, casts it to the
 * field's declared type and stores it on the target. The quoted text passed with each lookup names
 * the field, so a failure message points at the field that could not be filled. unbind sets every
 * bound field back to null, so the activity holds no view references afterwards. Each id here must
 * match a @Bind field in WebActivity and exist in its layout.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup; findRequiredView throws instead of returning null when
    // the id is missing from the source.
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    // The cast target type comes from the field through generics, so a layout view of the wrong
    // class fails here at bind time rather than later on first use.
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
    // The bottom bars and their buttons are bound whether or not WebActivity later makes a bar
    // visible, so the layout must always contain them.
    view = finder.findRequiredView(source, R.id.ll_web_bottom, "field 'll_web_bottom'");
    target.ll_web_bottom = finder.castView(view, R.id.ll_web_bottom, "field 'll_web_bottom'");
    view = finder.findRequiredView(source, R.id.btn_now_invite, "field 'btn_now_invite'");
    target.btn_now_invite = finder.castView(view, R.id.btn_now_invite, "field 'btn_now_invite'");
    view = finder.findRequiredView(source, R.id.btn_chance_onehundren, "field 'btn_chance_onehundren'");
    target.btn_chance_onehundren = finder.castView(view, R.id.btn_chance_onehundren, "field 'btn_chance_onehundren'");
    view = finder.findRequiredView(source, R.id.ll_web_bottom_comment, "field 'll_web_bottom_comment'");
    target.ll_web_bottom_comment = finder.castView(view, R.id.ll_web_bottom_comment, "field 'll_web_bottom_comment'");
    view = finder.findRequiredView(source, R.id.et_comment, "field 'et_comment'");
    target.et_comment = finder.castView(view, R.id.et_comment, "field 'et_comment'");
    view = finder.findRequiredView(source, R.id.btn_comment, "field 'btn_comment'");
    target.btn_comment = finder.castView(view, R.id.btn_comment, "field 'btn_comment'");
    view = finder.findRequiredView(source, R.id.ll_web_bottom_indianastrategy, "field 'll_web_bottom_indianastrategy'");
    target.ll_web_bottom_indianastrategy = finder.castView(view, R.id.ll_web_bottom_indianastrategy, "field 'll_web_bottom_indianastrategy'");
    view = finder.findRequiredView(source, R.id.btn_try_luck, "field 'btn_try_luck'");
    target.btn_try_luck = finder.castView(view, R.id.btn_try_luck, "field 'btn_try_luck'");
    view = finder.findRequiredView(source, R.id.btn_now_share, "field 'btn_now_share'");
    target.btn_now_share = finder.castView(view, R.id.btn_now_share, "field 'btn_now_share'");
  }

  @Override
  public void unbind(T target) {
    target.ll_cancle = null;
    target.tv_middle = null;
    target.wv_web = null;
    target.pb_load_web = null;
    target.fl_loading = null;
    target.ll_loading = null;
    target.ll_web_bottom = null;
    target.btn_now_invite = null;
    target.btn_chance_onehundren = null;
    target.ll_web_bottom_comment = null;
    target.et_comment = null;
    target.btn_comment = null;
    target.ll_web_bottom_indianastrategy = null;
    target.btn_try_luck = null;
    target.btn_now_share = null;
  }
}
