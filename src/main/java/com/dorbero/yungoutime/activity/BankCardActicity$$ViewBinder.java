/*
 * Binds BankCardActicity's five view fields from the layout and clears them on unbind. Each lookup
 * is required, so a missing id or a view of the wrong type fails when bind runs.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dorbero.yungoutime.R;

public class BankCardActicity$$ViewBinder<T extends BankCardActicity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = (LinearLayout) finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    // The id listView fills the field mListView, and the quoted string names the field, not the
    // id, so error messages refer to mListView.
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = (SwipeMenuListView) finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.activity_bank_bt, "field 'activity_bank_bt'");
    target.activity_bank_bt = (Button) finder.castView(view, R.id.activity_bank_bt, "field 'activity_bank_bt'");
    view = finder.findRequiredView(source, R.id.fl_loadings, "field 'fl_loadings'");
    target.fl_loadings = (FrameLayout) finder.castView(view, R.id.fl_loadings, "field 'fl_loadings'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = (LinearLayout) finder.castView(view, R.id.ll_loading, "field 'll_loading'");
  }

  /**
   * Nulls the same five fields that bind set, so a field added there needs a line here too.
   */
  @Override
  public void unbind(T target) {
    target.ll_cancle = null;
    target.mListView = null;
    target.activity_bank_bt = null;
    target.fl_loadings = null;
    target.ll_loading = null;
  }
}
