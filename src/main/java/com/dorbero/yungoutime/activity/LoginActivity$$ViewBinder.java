/*
 * Fills the thirteen view fields of LoginActivity from a layout. bind looks up each view by
 * resource id as a required view, casts it to its field's type and assigns it. unbind nulls the
 * same thirteen fields. The text passed with each lookup names the field for the error ButterKnife
 * raises when a view is missing or of the wrong type.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup reuses the one local view variable. Each field is set on its own from the same
   * source, so the order of assignments has no effect.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    // Both text inputs are bound as EditText, which LoginActivity reads when it checks the phone
    // number and password.
    view = finder.findRequiredView(source, R.id.et_input_phone_num, "field 'et_input_phone_num'");
    target.et_input_phone_num = finder.castView(view, R.id.et_input_phone_num, "field 'et_input_phone_num'");
    view = finder.findRequiredView(source, R.id.et_input_login_pd, "field 'et_input_login_pd'");
    target.et_input_login_pd = finder.castView(view, R.id.et_input_login_pd, "field 'et_input_login_pd'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login'");
    target.btn_login = finder.castView(view, R.id.btn_login, "field 'btn_login'");
    view = finder.findRequiredView(source, R.id.btn_throuth_phone_registe, "field 'btn_throuth_phone_registe'");
    target.btn_throuth_phone_registe = finder.castView(view, R.id.btn_throuth_phone_registe, "field 'btn_throuth_phone_registe'");
    view = finder.findRequiredView(source, R.id.tv_forget_pd, "field 'tv_forget_pd'");
    target.tv_forget_pd = finder.castView(view, R.id.tv_forget_pd, "field 'tv_forget_pd'");
    view = finder.findRequiredView(source, R.id.ll_share_qq, "field 'll_share_qq'");
    target.ll_share_qq = finder.castView(view, R.id.ll_share_qq, "field 'll_share_qq'");
    view = finder.findRequiredView(source, R.id.ll_share_wechat, "field 'll_share_wechat'");
    target.ll_share_wechat = finder.castView(view, R.id.ll_share_wechat, "field 'll_share_wechat'");
    view = finder.findRequiredView(source, R.id.ll_share_weibo, "field 'll_share_weibo'");
    target.ll_share_weibo = finder.castView(view, R.id.ll_share_weibo, "field 'll_share_weibo'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tv_agreement'");
    target.tv_agreement = finder.castView(view, R.id.tv_agreement, "field 'tv_agreement'");
    view = finder.findRequiredView(source, R.id.tv_privacy, "field 'tv_privacy'");
    target.tv_privacy = finder.castView(view, R.id.tv_privacy, "field 'tv_privacy'");
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
    target.ll_parent = finder.castView(view, R.id.ll_parent, "field 'll_parent'");
    // s_ll_parent is cast to ScrollView while its neighbours are LinearLayouts. The view with this
    // id in the layout must therefore be a ScrollView for the cast to succeed.
    view = finder.findRequiredView(source, R.id.s_ll_parent, "field 's_ll_parent'");
    target.s_ll_parent = finder.castView(view, R.id.s_ll_parent, "field 's_ll_parent'");
  }

  /**
   * Must null every field that bind assigned. A field added to bind but not here would keep its
   * view alive after the activity unbinds.
   */
  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.et_input_phone_num = null;
    target.et_input_login_pd = null;
    target.btn_login = null;
    target.btn_throuth_phone_registe = null;
    target.tv_forget_pd = null;
    target.ll_share_qq = null;
    target.ll_share_wechat = null;
    target.ll_share_weibo = null;
    target.tv_agreement = null;
    target.tv_privacy = null;
    target.ll_parent = null;
    target.s_ll_parent = null;
  }
}
