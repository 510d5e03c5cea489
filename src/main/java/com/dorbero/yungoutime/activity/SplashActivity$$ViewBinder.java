/*
 * Binds the splash screen's root view, ad image and skip button to the activity. The root is
 * stored as a plain View without a cast, the other two are cast to their field types, and unbind
 * clears all three.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.welcome_root, "field 'rootView'");
        target.rootView = view;
        view = finder.findRequiredView(source, R.id.activity_welcome_ad_iv, "field 'mAdIv'");
        target.mAdIv = finder.castView(view, R.id.activity_welcome_ad_iv, "field 'mAdIv'");
        view = finder.findRequiredView(source, R.id.bt_jump, "field 'bt_jump'");
        target.bt_jump = finder.castView(view, R.id.bt_jump, "field 'bt_jump'");
    }

    @Override
    public void unbind(T target) {
        target.rootView = null;
        target.mAdIv = null;
        target.bt_jump = null;
    }
}
