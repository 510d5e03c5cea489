/*
 * Fills AddAlipayActivity's view fields from the inflated layout and clears them again. bind looks
 * up each id under source through the finder, which fails when a required view is missing, then
 * casts the view to the field's declared type; the quoted text only names the field in that
 * failure message. unbind nulls the same eight fields, so the two methods must list the same
 * fields.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class AddAlipayActivity$$ViewBinder<T extends AddAlipayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.center_personal_rootView, "field 'center_personal_rootView'");
    target.center_personal_rootView = finder.castView(view, R.id.center_personal_rootView, "field 'center_personal_rootView'");
    view = finder.findRequiredView(source, R.id.activity_add_bankcard_save_bt, "field 'activity_add_bankcard_save_bt'");
    target.activity_add_bankcard_save_bt = finder.castView(view, R.id.activity_add_bankcard_save_bt, "field 'activity_add_bankcard_save_bt'");
    // The field named activity_add_bank_num_et gets the view with id activity_add_bank_name_et,
    // and the next pair does the reverse, matching the @Bind annotations on the activity; changing
    // one side needs the other changed too.
    view = finder.findRequiredView(source, R.id.activity_add_bank_name_et, "field 'activity_add_bank_num_et'");
    target.activity_add_bank_num_et = finder.castView(view, R.id.activity_add_bank_name_et, "field 'activity_add_bank_num_et'");
    view = finder.findRequiredView(source, R.id.activity_add_bank_num_et, "field 'activity_add_bank_name_et'");
    target.activity_add_bank_name_et = finder.castView(view, R.id.activity_add_bank_num_et, "field 'activity_add_bank_name_et'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    view = finder.findRequiredView(source, R.id.tv_middle, "field 'tv_middle'");
    target.tv_middle = finder.castView(view, R.id.tv_middle, "field 'tv_middle'");
  }

  /**
   * Releases the view references so the activity holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.center_personal_rootView = null;
    target.activity_add_bankcard_save_bt = null;
    target.activity_add_bank_num_et = null;
    target.activity_add_bank_name_et = null;
    target.fl_loading = null;
    target.ll_loading = null;
    target.tv_middle = null;
  }
}
