/*
 * Binds the eleven views of the settings screen from the source into the target's fields, casting
 * each view to the field's declared type. findRequiredView and castView put the quoted field name
 * in their error when an id is missing or a view has another type. unbind sets every field that
 * bind assigned back to null.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class SettingActicity$$ViewBinder<T extends SettingActicity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls handles one id; the reused local view only carries the lookup result into
   * the cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.acticity_setting_go_set_psw_rl, "field 'acticity_setting_go_set_psw_rl'");
    target.acticity_setting_go_set_psw_rl = finder.castView(view, R.id.acticity_setting_go_set_psw_rl, "field 'acticity_setting_go_set_psw_rl'");
    view = finder.findRequiredView(source, R.id.acticity_setting_go_new_not_rl, "field 'acticity_setting_go_new_not_rl'");
    target.acticity_setting_go_new_not_rl = finder.castView(view, R.id.acticity_setting_go_new_not_rl, "field 'acticity_setting_go_new_not_rl'");
    view = finder.findRequiredView(source, R.id.acticity_setting_go_awy_qus_rl, "field 'acticity_setting_go_awy_qus_rl'");
    target.acticity_setting_go_awy_qus_rl = finder.castView(view, R.id.acticity_setting_go_awy_qus_rl, "field 'acticity_setting_go_awy_qus_rl'");
    view = finder.findRequiredView(source, R.id.acticity_setting_go_notic_my_rl, "field 'acticity_setting_go_notic_my_rl'");
    target.acticity_setting_go_notic_my_rl = finder.castView(view, R.id.acticity_setting_go_notic_my_rl, "field 'acticity_setting_go_notic_my_rl'");
    // The QQ and WeChat rows are the ones SettingActicity disables after a successful platform
    // bind.
    view = finder.findRequiredView(source, R.id.activity_set_qq_rl, "field 'activity_set_qq_rl'");
    target.activity_set_qq_rl = finder.castView(view, R.id.activity_set_qq_rl, "field 'activity_set_qq_rl'");
    view = finder.findRequiredView(source, R.id.activity_set_wechat_rl, "field 'activity_set_wechat_rl'");
    target.activity_set_wechat_rl = finder.castView(view, R.id.activity_set_wechat_rl, "field 'activity_set_wechat_rl'");
    view = finder.findRequiredView(source, R.id.acticity_setting_call_us_rl, "field 'acticity_setting_call_us_rl'");
    target.acticity_setting_call_us_rl = finder.castView(view, R.id.acticity_setting_call_us_rl, "field 'acticity_setting_call_us_rl'");
    // rl_update starts the upgrade check, and tv_update shows whether Config reports a newer
    // version.
    view = finder.findRequiredView(source, R.id.rl_update, "field 'rl_update'");
    target.rl_update = finder.castView(view, R.id.rl_update, "field 'rl_update'");
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tv_update'");
    target.tv_update = finder.castView(view, R.id.tv_update, "field 'tv_update'");
    // tell_num_tv receives the service phone number when the settings-info response carries a
    // non-empty one.
    view = finder.findRequiredView(source, R.id.tell_num_tv, "field 'tell_num_tv'");
    target.tell_num_tv = finder.castView(view, R.id.tell_num_tv, "field 'tell_num_tv'");
  }

  /**
   * Releases all eleven view references that bind assigned, in the same order.
   */
  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.acticity_setting_go_set_psw_rl = null;
    target.acticity_setting_go_new_not_rl = null;
    target.acticity_setting_go_awy_qus_rl = null;
    target.acticity_setting_go_notic_my_rl = null;
    target.activity_set_qq_rl = null;
    target.activity_set_wechat_rl = null;
    target.acticity_setting_call_us_rl = null;
    target.rl_update = null;
    target.tv_update = null;
    target.tell_num_tv = null;
  }
}
