/*
 * Binds the views of the order-summary screen onto BalanceActivity's fields, and clears them
 * again. bind looks up each view by its resource id in the given source, casts it to the type of
 * the field it fills and assigns it. unbind sets the same twenty fields back to null. bind has to
 * run after the layout has been set, because every lookup is required, and unbind drops the
 * screen's view references once they are no longer needed.
 */
package com.dorbero.yungoutime.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class BalanceActivity$$ViewBinder<T extends BalanceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView finds the view under its id in source and castView casts it
   * to the field's type. ButterKnife's Finder throws when a required view is absent or has the
   * wrong type, and the quoted field string names the failing field in that message. So a layout
   * that lacks any of these ids fails when bind runs, not later with a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is assigned to its field before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = (LinearLayout) finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    // The cast type follows the target field's declared type, not its name: this id is cast to
    // RelativeLayout and the next two to ImageView, matching the fields in BalanceActivity.
    view = finder.findRequiredView(source, R.id.button_show_list_iv, "field 'button_show_list_iv'");
    target.button_show_list_iv = (RelativeLayout) finder.castView(view, R.id.button_show_list_iv, "field 'button_show_list_iv'");
    view = finder.findRequiredView(source, R.id.button_show_list_rl, "field 'button_show_list_rl'");
    target.button_show_list_rl = (ImageView) finder.castView(view, R.id.button_show_list_rl, "field 'button_show_list_rl'");
    view = finder.findRequiredView(source, R.id.button_hide_list_rl, "field 'button_hide_list_rl'");
    target.button_hide_list_rl = (ImageView) finder.castView(view, R.id.button_hide_list_rl, "field 'button_hide_list_rl'");
    view = finder.findRequiredView(source, R.id.activity_selete_list_rv, "field 'activity_selete_list_rv'");
    target.activity_selete_list_rv = (RecyclerView) finder.castView(view, R.id.activity_selete_list_rv, "field 'activity_selete_list_rv'");
    view = finder.findRequiredView(source, R.id.pay_way_rv, "field 'pay_way_rv'");
    target.pay_way_rv = (RecyclerView) finder.castView(view, R.id.pay_way_rv, "field 'pay_way_rv'");
    view = finder.findRequiredView(source, R.id.red_packet_to_rl, "field 'red_packet_to_rl'");
    target.red_packet_to_rl = (RelativeLayout) finder.castView(view, R.id.red_packet_to_rl, "field 'red_packet_to_rl'");
    view = finder.findRequiredView(source, R.id.shopcard_pay_rl, "field 'shopcard_pay_rl'");
    target.shopcard_pay_rl = (RelativeLayout) finder.castView(view, R.id.shopcard_pay_rl, "field 'shopcard_pay_rl'");
    view = finder.findRequiredView(source, R.id.shopcard_pay_cb, "field 'shopcard_pay_cb'");
    target.shopcard_pay_cb = (CheckBox) finder.castView(view, R.id.shopcard_pay_cb, "field 'shopcard_pay_cb'");
    view = finder.findRequiredView(source, R.id.lostmoney_pay_rl, "field 'lostmoney_pay_rl'");
    target.lostmoney_pay_rl = (RelativeLayout) finder.castView(view, R.id.lostmoney_pay_rl, "field 'lostmoney_pay_rl'");
    view = finder.findRequiredView(source, R.id.lostmoney_pay_cb, "field 'lostmoney_pay_cb'");
    target.lostmoney_pay_cb = (CheckBox) finder.castView(view, R.id.lostmoney_pay_cb, "field 'lostmoney_pay_cb'");
    view = finder.findRequiredView(source, R.id.bottom_button_pay_rl, "field 'bottom_button_pay_rl'");
    target.bottom_button_pay_rl = (Button) finder.castView(view, R.id.bottom_button_pay_rl, "field 'bottom_button_pay_rl'");
    // The two loading containers are bound here because BalanceActivity hands them to its
    // LoadingPager in initViews, and that only works once they are non-null.
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = (FrameLayout) finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = (LinearLayout) finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    view = finder.findRequiredView(source, R.id.activity_balance_all_goods_num_tv, "field 'activity_balance_all_goods_num_tv'");
    target.activity_balance_all_goods_num_tv = (TextView) finder.castView(view, R.id.activity_balance_all_goods_num_tv, "field 'activity_balance_all_goods_num_tv'");
    view = finder.findRequiredView(source, R.id.activity_balance_can_use_tv, "field 'activity_balance_can_use_tv'");
    target.activity_balance_can_use_tv = (TextView) finder.castView(view, R.id.activity_balance_can_use_tv, "field 'activity_balance_can_use_tv'");
    view = finder.findRequiredView(source, R.id.can_use_moey_tv, "field 'can_use_moey_tv'");
    target.can_use_moey_tv = (TextView) finder.castView(view, R.id.can_use_moey_tv, "field 'can_use_moey_tv'");
    view = finder.findRequiredView(source, R.id.can_use_shop_card_tv, "field 'can_use_shop_card_tv'");
    target.can_use_shop_card_tv = (TextView) finder.castView(view, R.id.can_use_shop_card_tv, "field 'can_use_shop_card_tv'");
    view = finder.findRequiredView(source, R.id.can_use_money_last_tv, "field 'can_use_money_last_tv'");
    target.can_use_money_last_tv = (TextView) finder.castView(view, R.id.can_use_money_last_tv, "field 'can_use_money_last_tv'");
    view = finder.findRequiredView(source, R.id.all_money_tv, "field 'all_money_tv'");
    target.all_money_tv = (TextView) finder.castView(view, R.id.all_money_tv, "field 'all_money_tv'");
  }

  /**
   * Sets exactly the fields that bind assigned back to null, in the same order, so the activity
   * keeps no view references after unbinding. A field added to bind also needs a line here.
   */
  @Override
  public void unbind(T target) {
    target.ll_cancle = null;
    target.button_show_list_iv = null;
    target.button_show_list_rl = null;
    target.button_hide_list_rl = null;
    target.activity_selete_list_rv = null;
    target.pay_way_rv = null;
    target.red_packet_to_rl = null;
    target.shopcard_pay_rl = null;
    target.shopcard_pay_cb = null;
    target.lostmoney_pay_rl = null;
    target.lostmoney_pay_cb = null;
    target.bottom_button_pay_rl = null;
    target.fl_loading = null;
    target.ll_loading = null;
    target.activity_balance_all_goods_num_tv = null;
    target.activity_balance_can_use_tv = null;
    target.can_use_moey_tv = null;
    target.can_use_shop_card_tv = null;
    target.can_use_money_last_tv = null;
    target.all_money_tv = null;
  }
}
