/*
 * Puts the view with id get_btn from the inflated layout into the activity's get_btn field on
 * bind, and sets that field back to null on unbind so the activity stops holding the view.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class NewPackageActivity$$ViewBinder<T extends NewPackageActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.get_btn, "field 'get_btn'");
        target.get_btn = finder.castView(view, R.id.get_btn, "field 'get_btn'");
    }

    @Override public void unbind(T target) {
        target.get_btn = null;
    }
}
