/*
 * Connects the fragment's four view fields to views in its inflated layout, and later releases
 * them. bind looks up each view by resource id in the given source, casts it to the field's type
 * and stores it on the target. unbind sets the same four fields back to null. bind must run before
 * the fragment touches any of these fields.
 */
package com.dorbero.yungoutime.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class ShareOrderFragment$$ViewBinder<T extends com.dorbero.yungoutime.fragment.ShareOrderFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source. The quoted field name only
        // labels that failure, or a failed cast.
        view = finder.findRequiredView(source, R.id.share_order_rv, "field 'share_order_rv'");
        target.share_order_rv = (RecyclerView) finder.castView(view, R.id.share_order_rv, "field 'share_order_rv'");
        view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
        target.fl_loading = (FrameLayout) finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
        view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
        target.ll_loading = (LinearLayout) finder.castView(view, R.id.ll_loading, "field 'll_loading'");
        view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
        target.srl_refresh = (SwipeRefreshLayout) finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
    }

    @Override
    public void unbind(T target) {
        target.share_order_rv = null;
        target.fl_loading = null;
        target.ll_loading = null;
        target.srl_refresh = null;
    }
}
