/*
 * Connects the views of the person settings layout to the matching fields of
 * PersonSetCenterActivity. ButterKnife finds this class by its name when the activity calls
 * ButterKnife.bind(this) after setContentView. bind then looks up each id in the inflated layout,
 * casts the view to the field's type and stores it on the target. unbind clears the same thirteen
 * fields, so a field added to the activity needs a line in both methods.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.widget.CircleImageView;

public class PersonSetCenterActivity$$ViewBinder<T extends PersonSetCenterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the activity itself, so the finder searches its content view. Each lookup passes the
   * id twice, once to find the view and once to cast it. The quoted text names the field in the
   * exception thrown when the id is absent from the layout or the view has another type. Binding
   * therefore has to run after setContentView, or the first lookup fails.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.ll_cancle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_cancle,
        "field 'll_cancle'"), R.id.ll_cancle, "field 'll_cancle'");
    target.set_name_rl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.set_name_rl,
        "field 'set_name_rl'"), R.id.set_name_rl, "field 'set_name_rl'");
    target.activity_person_set_add_rl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
        R.id.activity_person_set_add_rl, "field 'activity_person_set_add_rl'"), R.id.activity_person_set_add_rl,
        "field 'activity_person_set_add_rl'");
    target.activity_person_info_photo_rl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
        R.id.activity_person_info_photo_rl, "field 'activity_person_info_photo_rl'"),
        R.id.activity_person_info_photo_rl, "field 'activity_person_info_photo_rl'");
    target.activity_person_set_bank_rl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
        R.id.activity_person_set_bank_rl, "field 'activity_person_set_bank_rl'"),
        R.id.activity_person_set_bank_rl, "field 'activity_person_set_bank_rl'");
    target.activity_person_set_alipay_rl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
        R.id.activity_person_set_alipay_rl, "field 'activity_person_set_alipay_rl'"),
        R.id.activity_person_set_alipay_rl, "field 'activity_person_set_alipay_rl'");
    target.fl_loading = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_loading,
        "field 'fl_loading'"), R.id.fl_loading, "field 'fl_loading'");
    target.ll_loading = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_loading,
        "field 'll_loading'"), R.id.ll_loading, "field 'll_loading'");
    // The cast is to the app's CircleImageView, so the layout must declare that class at this id;
    // a plain ImageView there would fail the cast.
    target.activity_person_info_iv = (CircleImageView) finder.castView((View) finder.findRequiredView(source,
        R.id.activity_person_info_iv, "field 'activity_person_info_iv'"), R.id.activity_person_info_iv,
        "field 'activity_person_info_iv'");
    // The id and the field both contain a double underscore, and the layout id must match it
    // exactly for the lookup to succeed.
    target.activity_person_info__name_tv = (TextView) finder.castView((View) finder.findRequiredView(source,
        R.id.activity_person_info__name_tv, "field 'activity_person_info__name_tv'"),
        R.id.activity_person_info__name_tv, "field 'activity_person_info__name_tv'");
    target.activity_person_info_leve_tv = (TextView) finder.castView((View) finder.findRequiredView(source,
        R.id.activity_person_info_leve_tv, "field 'activity_person_info_leve_tv'"),
        R.id.activity_person_info_leve_tv, "field 'activity_person_info_leve_tv'");
    target.activity_person_info_num_tv = (TextView) finder.castView((View) finder.findRequiredView(source,
        R.id.activity_person_info_num_tv, "field 'activity_person_info_num_tv'"),
        R.id.activity_person_info_num_tv, "field 'activity_person_info_num_tv'");
    target.cancle_btn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.cancle_btn,
        "field 'cancle_btn'"), R.id.cancle_btn, "field 'cancle_btn'");
  }

  /**
   * Clears every field that bind set. After this call any code that still touches these views,
   * such as a late network callback, would hit a NullPointerException. The click listeners set on
   * the views are not removed here.
   */
  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.set_name_rl = null;
    target.activity_person_set_add_rl = null;
    target.activity_person_info_photo_rl = null;
    target.activity_person_set_bank_rl = null;
    target.activity_person_set_alipay_rl = null;
    target.fl_loading = null;
    target.ll_loading = null;
    target.activity_person_info_iv = null;
    target.activity_person_info__name_tv = null;
    target.activity_person_info_leve_tv = null;
    target.activity_person_info_num_tv = null;
    target.cancle_btn = null;
  }
}
