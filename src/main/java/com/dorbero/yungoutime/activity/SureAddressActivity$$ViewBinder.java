/*
 * Binds the close area, the tab strip and the view pager into the target's fields by id, casting
 * each view to the field's type. unbind clears the same three fields.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class SureAddressActivity$$ViewBinder<T extends SureAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  /**
   * bind only assigns fields and sets no listeners, so nulling the fields is all there is to undo.
   */
  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.tabs = null;
    target.viewpager = null;
  }
}
