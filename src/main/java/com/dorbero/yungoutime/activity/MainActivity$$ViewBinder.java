/*
 * Connects MainActivity's seventeen view fields to views looked up by ID in the source, and
 * releases them again. bind fills the ViewPager first, then the five tab containers, their five
 * icons, their five labels and finally the cart count badge. Each field is filled by
 * findRequiredView followed by castView, and both calls report the quoted field description when
 * an ID is missing or the view has another type. unbind sets the same seventeen fields to null.
 * MainActivity binds before initTabs, which reads these fields to build its bottom tabs.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class MainActivity$$ViewBinder<T extends com.dorbero.yungoutime.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single View local carries each looked-up view into the matching castView call.
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    // The tab containers, icons and labels come in the same tab order: indiana, productcategory,
    // lastannounce, shoppingcart, ll_mine. This matches the order in which MainActivity passes
    // them to BottomTabs.
    view = finder.findRequiredView(source, R.id.fl_indiana, "field 'fl_indiana'");
    target.fl_indiana = finder.castView(view, R.id.fl_indiana, "field 'fl_indiana'");
    view = finder.findRequiredView(source, R.id.fl_productcategory, "field 'fl_productcategory'");
    target.fl_productcategory = finder.castView(view, R.id.fl_productcategory, "field 'fl_productcategory'");
    view = finder.findRequiredView(source, R.id.fl_lastannounce, "field 'fl_lastannounce'");
    target.fl_lastannounce = finder.castView(view, R.id.fl_lastannounce, "field 'fl_lastannounce'");
    view = finder.findRequiredView(source, R.id.fl_shoppingcart, "field 'fl_shoppingcart'");
    target.fl_shoppingcart = finder.castView(view, R.id.fl_shoppingcart, "field 'fl_shoppingcart'");
    view = finder.findRequiredView(source, R.id.fl_ll_mine, "field 'fl_ll_mine'");
    target.fl_ll_mine = finder.castView(view, R.id.fl_ll_mine, "field 'fl_ll_mine'");
    view = finder.findRequiredView(source, R.id.iv_indiana, "field 'iv_indiana'");
    target.iv_indiana = finder.castView(view, R.id.iv_indiana, "field 'iv_indiana'");
    view = finder.findRequiredView(source, R.id.iv_productcategory, "field 'iv_productcategory'");
    target.iv_productcategory = finder.castView(view, R.id.iv_productcategory, "field 'iv_productcategory'");
    view = finder.findRequiredView(source, R.id.iv_lastannounce, "field 'iv_lastannounce'");
    target.iv_lastannounce = finder.castView(view, R.id.iv_lastannounce, "field 'iv_lastannounce'");
    view = finder.findRequiredView(source, R.id.iv_shoppingcart, "field 'iv_shoppingcart'");
    target.iv_shoppingcart = finder.castView(view, R.id.iv_shoppingcart, "field 'iv_shoppingcart'");
    view = finder.findRequiredView(source, R.id.iv_ll_mine, "field 'iv_ll_mine'");
    target.iv_ll_mine = finder.castView(view, R.id.iv_ll_mine, "field 'iv_ll_mine'");
    view = finder.findRequiredView(source, R.id.tv_indiana, "field 'tv_indiana'");
    target.tv_indiana = finder.castView(view, R.id.tv_indiana, "field 'tv_indiana'");
    view = finder.findRequiredView(source, R.id.tv_productcategory, "field 'tv_productcategory'");
    target.tv_productcategory = finder.castView(view, R.id.tv_productcategory, "field 'tv_productcategory'");
    view = finder.findRequiredView(source, R.id.tv_lastannounce, "field 'tv_lastannounce'");
    target.tv_lastannounce = finder.castView(view, R.id.tv_lastannounce, "field 'tv_lastannounce'");
    view = finder.findRequiredView(source, R.id.tv_shoppingcart, "field 'tv_shoppingcart'");
    target.tv_shoppingcart = finder.castView(view, R.id.tv_shoppingcart, "field 'tv_shoppingcart'");
    view = finder.findRequiredView(source, R.id.tv_ll_mine, "field 'tv_ll_mine'");
    target.tv_ll_mine = finder.castView(view, R.id.tv_ll_mine, "field 'tv_ll_mine'");
    // The badge is bound last; MainActivity shows, hides and fills it from the cart count.
    view = finder.findRequiredView(source, R.id.tv_cart_count, "field 'tv_cart_count'");
    target.tv_cart_count = finder.castView(view, R.id.tv_cart_count, "field 'tv_cart_count'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in bind's order; any field added to bind needs a matching null here so the
    // views can be released.
    target.pager = null;
    target.fl_indiana = null;
    target.fl_productcategory = null;
    target.fl_lastannounce = null;
    target.fl_shoppingcart = null;
    target.fl_ll_mine = null;
    target.iv_indiana = null;
    target.iv_productcategory = null;
    target.iv_lastannounce = null;
    target.iv_shoppingcart = null;
    target.iv_ll_mine = null;
    target.tv_indiana = null;
    target.tv_productcategory = null;
    target.tv_lastannounce = null;
    target.tv_shoppingcart = null;
    target.tv_ll_mine = null;
    target.tv_cart_count = null;
  }
}
