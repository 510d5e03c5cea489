/*
 * Connects AnnounceBeforeActivity's five view fields to its layout through ButterKnife. bind finds
 * each ID in source, casts the view to the field's type and assigns it to target, and unbind
 * clears the same fields to null. Every lookup is required, so a layout that lacks any of these
 * IDs fails during bind instead of leaving a null field.
 */
package com.dorbero.yungoutime.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class AnnounceBeforeActivity$$ViewBinder<T extends com.dorbero.yungoutime.activity.AnnounceBeforeActivity> implements ButterKnife.ViewBinder<T> {

    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ll_cancle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'"), R.id.ll_cancle, "field 'll_cancle'");
        target.srl_refresh = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'"), R.id.srl_refresh, "field 'srl_refresh'");
        target.rv_product = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_product, "field 'rv_product'"), R.id.rv_product, "field 'rv_product'");
        target.fl_loading = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'"), R.id.fl_loading, "field 'fl_loading'");
        target.ll_loading = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'"), R.id.ll_loading, "field 'll_loading'");
    }

    /**
     * Sets the same five fields that bind filled back to null, releasing the views that target
     * held.
     */
    @Override public void unbind(T target) {
        target.ll_cancle = null;
        target.srl_refresh = null;
        target.rv_product = null;
        target.fl_loading = null;
        target.ll_loading = null;
    }
}
