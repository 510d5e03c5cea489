/*
 * Copies view references from an inflated layout into the fields of a ProductCategoryFragment2 and
 * clears them again. bind looks up each of the twelve views by resource id and casts it to the
 * type of the matching field. unbind sets the same twelve fields to null, so the fragment stops
 * holding the view tree. bind has to run before any code touches these fields, and unbind after
 * the last such use.
 */
package com.dorbero.yungoutime.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

/**
 * 分类
 */
public class ProductCategoryFragment2$$ViewBinder<T extends ProductCategoryFragment2> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is absent from source, and castView throws if the found view
   * does not fit the field's type. The quoted text names the field in that error message. Lookups
   * run in field order, so the first failure stops the rest.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_search, "field 'll_search'");
    target.ll_search = finder.castView(view, R.id.ll_search, "field 'll_search'");
    view = finder.findRequiredView(source, R.id.ll_sentiment, "field 'll_sentiment'");
    target.ll_sentiment = finder.castView(view, R.id.ll_sentiment, "field 'll_sentiment'");
    view = finder.findRequiredView(source, R.id.ll_lastest, "field 'll_lastest'");
    target.ll_lastest = finder.castView(view, R.id.ll_lastest, "field 'll_lastest'");
    view = finder.findRequiredView(source, R.id.ll_progress, "field 'll_progress'");
    target.ll_progress = finder.castView(view, R.id.ll_progress, "field 'll_progress'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'll_price'");
    target.ll_price = finder.castView(view, R.id.ll_price, "field 'll_price'");
    view = finder.findRequiredView(source, R.id.rg_payway, "field 'rg_payway'");
    target.rg_payway = finder.castView(view, R.id.rg_payway, "field 'rg_payway'");
    // The RecyclerView is looked up under the id data_rv but stored in the field rv_product. The
    // message text names the field, not the id.
    view = finder.findRequiredView(source, R.id.data_rv, "field 'rv_product'");
    target.rv_product = finder.castView(view, R.id.data_rv, "field 'rv_product'");
    view = finder.findRequiredView(source, R.id.tv_sentiment, "field 'tv_sentiment'");
    target.tv_sentiment = finder.castView(view, R.id.tv_sentiment, "field 'tv_sentiment'");
    view = finder.findRequiredView(source, R.id.tv_lastest, "field 'tv_lastest'");
    target.tv_lastest = finder.castView(view, R.id.tv_lastest, "field 'tv_lastest'");
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tv_progress'");
    target.tv_progress = finder.castView(view, R.id.tv_progress, "field 'tv_progress'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.iv_up_and_down, "field 'iv_up_and_down'");
    target.iv_up_and_down = finder.castView(view, R.id.iv_up_and_down, "field 'iv_up_and_down'");
  }

  /**
   * Nulls every field set in bind, in the same order, so the views can be released together with
   * the layout.
   */
  @Override
  public void unbind(T target) {
    target.ll_search = null;
    target.ll_sentiment = null;
    target.ll_lastest = null;
    target.ll_progress = null;
    target.ll_price = null;
    target.rg_payway = null;
    target.rv_product = null;
    target.tv_sentiment = null;
    target.tv_lastest = null;
    target.tv_progress = null;
    target.tv_price = null;
    target.iv_up_and_down = null;
  }
}
