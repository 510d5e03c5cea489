/*
 * Copies view references from an inflated layout into the fields of a RecruitPartnerFragment and
 * clears them again. bind fetches thirteen views by resource id: the loading frame and layout,
 * seven text views for totals and counts, the rating bar, the web view and two buttons. Each is
 * cast to its field's type. unbind sets the same thirteen fields to null, so the fragment no
 * longer refers to that layout.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

/**
 * The type parameter lets the binder serve RecruitPartnerFragment or any subclass, writing its
 * package-private fields directly.
 */
public class RecruitPartnerFragment$$ViewBinder<T extends RecruitPartnerFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws if the id is missing from source, and each cast throws if the view's type
   * does not match the field. The quoted field name appears in that error message. Lookups run in
   * field order, so the first missing or mismatched view stops the rest from being bound.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    view = finder.findRequiredView(source, R.id.tv_get_money, "field 'tv_get_money'");
    target.tv_get_money = finder.castView(view, R.id.tv_get_money, "field 'tv_get_money'");
    view = finder.findRequiredView(source, R.id.tv_virtual_equity, "field 'tv_virtual_equity'");
    target.tv_virtual_equity = finder.castView(view, R.id.tv_virtual_equity, "field 'tv_virtual_equity'");
    view = finder.findRequiredView(source, R.id.rb_mygrade, "field 'rb_mygrade'");
    target.rb_mygrade = finder.castView(view, R.id.rb_mygrade, "field 'rb_mygrade'");
    view = finder.findRequiredView(source, R.id.tv_has_invite, "field 'tv_has_invite'");
    target.tv_has_invite = finder.castView(view, R.id.tv_has_invite, "field 'tv_has_invite'");
    view = finder.findRequiredView(source, R.id.tv_has_consum, "field 'tv_has_consum'");
    target.tv_has_consum = finder.castView(view, R.id.tv_has_consum, "field 'tv_has_consum'");
    // The RatingBar and WebView go through the same generic cast as the text views. The field's
    // declared type decides the target type of each cast.
    view = finder.findRequiredView(source, R.id.wb_info, "field 'wb_info'");
    target.wb_info = finder.castView(view, R.id.wb_info, "field 'wb_info'");
    view = finder.findRequiredView(source, R.id.btn_now_invite, "field 'btn_now_invite'");
    target.btn_now_invite = finder.castView(view, R.id.btn_now_invite, "field 'btn_now_invite'");
    view = finder.findRequiredView(source, R.id.btn_now_consumption, "field 'btn_now_consumption'");
    target.btn_now_consumption = finder.castView(view, R.id.btn_now_consumption, "field 'btn_now_consumption'");
    view = finder.findRequiredView(source, R.id.tv_recruitpartner_info, "field 'tv_recruitpartner_info'");
    target.tv_recruitpartner_info = finder.castView(view, R.id.tv_recruitpartner_info, "field 'tv_recruitpartner_info'");
    view = finder.findRequiredView(source, R.id.tv_invite_people_total, "field 'tv_invite_people_total'");
    target.tv_invite_people_total = finder.castView(view, R.id.tv_invite_people_total, "field 'tv_invite_people_total'");
    view = finder.findRequiredView(source, R.id.tv_comsume_total, "field 'tv_comsume_total'");
    target.tv_comsume_total = finder.castView(view, R.id.tv_comsume_total, "field 'tv_comsume_total'");
  }

  /**
   * Drops every reference made in bind, in the same order, so the fragment no longer keeps the old
   * view tree alive.
   */
  @Override
  public void unbind(T target) {
    target.fl_loading = null;
    target.ll_loading = null;
    target.tv_get_money = null;
    target.tv_virtual_equity = null;
    target.rb_mygrade = null;
    target.tv_has_invite = null;
    target.tv_has_consum = null;
    target.wb_info = null;
    target.btn_now_invite = null;
    target.btn_now_consumption = null;
    target.tv_recruitpartner_info = null;
    target.tv_invite_people_total = null;
    target.tv_comsume_total = null;
  }
}
