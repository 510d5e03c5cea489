/*
 * Binds the ten views DetailJoinActivity uses, covering the back row, the list, the loading frame
 * and the goods header, and releases them in unbind. Lookups run in the order written and stop at
 * the first one that throws, leaving the later fields unset.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.R;

public class DetailJoinActivity$$ViewBinder<T extends DetailJoinActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the source, and castView throws when the
   * found view does not match the field's declared type; the quoted field name is only the text of
   * those errors.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.activity_detail_rv, "field 'activity_detail_rv'");
    target.activity_detail_rv = finder.castView(view, R.id.activity_detail_rv, "field 'activity_detail_rv'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    // goods_image_iv is assigned to an ImageView field, so the view with this id must be an
    // ImageView or the cast fails.
    view = finder.findRequiredView(source, R.id.goods_image_iv, "field 'goods_image_iv'");
    target.goods_image_iv = finder.castView(view, R.id.goods_image_iv, "field 'goods_image_iv'");
    view = finder.findRequiredView(source, R.id.goods_join_time_tv, "field 'goods_join_time_tv'");
    target.goods_join_time_tv = finder.castView(view, R.id.goods_join_time_tv, "field 'goods_join_time_tv'");
    view = finder.findRequiredView(source, R.id.goods_name_tv, "field 'goods_name_tv'");
    target.goods_name_tv = finder.castView(view, R.id.goods_name_tv, "field 'goods_name_tv'");
    view = finder.findRequiredView(source, R.id.item_more_join_all_needs_tv, "field 'item_more_join_all_needs_tv'");
    target.item_more_join_all_needs_tv = finder.castView(view, R.id.item_more_join_all_needs_tv, "field 'item_more_join_all_needs_tv'");
    view = finder.findRequiredView(source, R.id.goods_data_tv, "field 'goods_data_tv'");
    target.goods_data_tv = finder.castView(view, R.id.goods_data_tv, "field 'goods_data_tv'");
    view = finder.findRequiredView(source, R.id.goods_join_times_tv, "field 'goods_join_times_tv'");
    target.goods_join_times_tv = finder.castView(view, R.id.goods_join_times_tv, "field 'goods_join_times_tv'");
  }

  /**
   * Nulls exactly the fields that bind set, so the activity keeps no references to its views once
   * unbound.
   */
  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.activity_detail_rv = null;
    target.fl_loading = null;
    target.ll_loading = null;
    target.goods_image_iv = null;
    target.goods_join_time_tv = null;
    target.goods_name_tv = null;
    target.item_more_join_all_needs_tv = null;
    target.goods_data_tv = null;
    target.goods_join_times_tv = null;
  }
}
