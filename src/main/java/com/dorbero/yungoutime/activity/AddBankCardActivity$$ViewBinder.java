/*
 * Fills AddBankCardActivity's eleven view fields from the layout by id and clears them on unbind.
 * Each pair of lines in bind looks the id up under source, where a missing required view makes the
 * finder fail, then casts it to the field's type, so a view of another class at that id also fails
 * here; the quoted string only labels the field in that error. Every field is bound to the id of
 * the same name.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class AddBankCardActivity$$ViewBinder<T extends AddBankCardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The order of lookups has no effect on the result, since each view is fetched by its own id;
   * what matters is that every id exists in the layout the activity set before binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    // The two picker rows are bound as RelativeLayout, so the layout must declare those ids with
    // that class or a subclass.
    view = finder.findRequiredView(source, R.id.acticity_add_bank_name_rl, "field 'acticity_add_bank_name_rl'");
    target.acticity_add_bank_name_rl = finder.castView(view, R.id.acticity_add_bank_name_rl, "field 'acticity_add_bank_name_rl'");
    view = finder.findRequiredView(source, R.id.acticity_add_bank_area_rl, "field 'acticity_add_bank_area_rl'");
    target.acticity_add_bank_area_rl = finder.castView(view, R.id.acticity_add_bank_area_rl, "field 'acticity_add_bank_area_rl'");
    view = finder.findRequiredView(source, R.id.center_personal_rootView, "field 'center_personal_rootView'");
    target.center_personal_rootView = finder.castView(view, R.id.center_personal_rootView, "field 'center_personal_rootView'");
    view = finder.findRequiredView(source, R.id.activity_bank_area_tv, "field 'activity_bank_area_tv'");
    target.activity_bank_area_tv = finder.castView(view, R.id.activity_bank_area_tv, "field 'activity_bank_area_tv'");
    view = finder.findRequiredView(source, R.id.activity_bank_name_tv, "field 'activity_bank_name_tv'");
    target.activity_bank_name_tv = finder.castView(view, R.id.activity_bank_name_tv, "field 'activity_bank_name_tv'");
    view = finder.findRequiredView(source, R.id.activity_add_bank_name_et, "field 'activity_add_bank_name_et'");
    target.activity_add_bank_name_et = finder.castView(view, R.id.activity_add_bank_name_et, "field 'activity_add_bank_name_et'");
    view = finder.findRequiredView(source, R.id.activity_add_bank_num_et, "field 'activity_add_bank_num_et'");
    target.activity_add_bank_num_et = finder.castView(view, R.id.activity_add_bank_num_et, "field 'activity_add_bank_num_et'");
    view = finder.findRequiredView(source, R.id.activity_add_bankcard_save_bt, "field 'activity_add_bankcard_save_bt'");
    target.activity_add_bankcard_save_bt = finder.castView(view, R.id.activity_add_bankcard_save_bt, "field 'activity_add_bankcard_save_bt'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
  }

  /**
   * Clears the same fields bind set, so a field added to bind also belongs here.
   */
  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.acticity_add_bank_name_rl = null;
    target.acticity_add_bank_area_rl = null;
    target.center_personal_rootView = null;
    target.activity_bank_area_tv = null;
    target.activity_bank_name_tv = null;
    target.activity_add_bank_name_et = null;
    target.activity_add_bank_num_et = null;
    target.activity_add_bankcard_save_bt = null;
    target.fl_loading = null;
    target.ll_loading = null;
  }
}
