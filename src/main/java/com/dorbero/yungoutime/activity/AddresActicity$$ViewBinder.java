/*
 * Connects AddresActicity's six view fields to the views in its layout using ButterKnife. bind
 * looks up each view ID in source through the finder, casts the view to the field's type and
 * stores it on target. unbind sets the same six fields back to null. bind must run before the
 * activity touches any of these fields, and after unbind they are empty again.
 */
package com.dorbero.yungoutime.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class AddresActicity$$ViewBinder<T extends com.dorbero.yungoutime.activity.AddresActicity> implements ButterKnife.ViewBinder<T> {

    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails instead of returning null when the ID is absent from source, and
        // the quoted field name is what ButterKnife reports in that failure. castView then checks
        // the view's class against the field type.
        target.ll_cancle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'"), R.id.ll_cancle, "field 'll_cancle'");
        target.activity_address_rv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.activity_address_rv, "field 'activity_address_rv'"), R.id.activity_address_rv, "field 'activity_address_rv'");
        target.activity_address_fix_bt = (Button) finder.castView((View) finder.findRequiredView(source, R.id.activity_address_fix_bt, "field 'activity_address_fix_bt'"), R.id.activity_address_fix_bt, "field 'activity_address_fix_bt'");
        target.srl_refresh = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'"), R.id.srl_refresh, "field 'srl_refresh'");
        target.fl_loading = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'"), R.id.fl_loading, "field 'fl_loading'");
        target.ll_loading = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'"), R.id.ll_loading, "field 'll_loading'");
    }

    @Override public void unbind(T target) {
        target.ll_cancle = null;
        target.activity_address_rv = null;
        target.activity_address_fix_bt = null;
        target.srl_refresh = null;
        target.fl_loading = null;
        target.ll_loading = null;
    }
}
