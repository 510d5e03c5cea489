/*
 * Binds the six view fields of OneHandredFragment from a layout source by resource id and releases
 * them on unbind. bind looks each view up with findRequiredView and then casts it to the widget
 * type the field declares. The quoted field description is the text ButterKnife puts in its error
 * if an id is absent or the cast fails.
 */
package com.dorbero.yungoutime.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class OneHandredFragment$$ViewBinder<T extends OneHandredFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup reuses the single local view, so each pair of lines must stay together: the
        // find, then the cast into that field.
        view = (View) finder.findRequiredView(source, R.id.rv_product, "field 'rv_product'");
        target.rv_product = (RecyclerView) finder.castView(view, R.id.rv_product, "field 'rv_product'");
        view = (View) finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
        target.srl_refresh = (SwipeRefreshLayout) finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
        view = (View) finder.findRequiredView(source, R.id.tv_cart_count, "field 'tv_cart_count'");
        target.tv_cart_count = (TextView) finder.castView(view, R.id.tv_cart_count, "field 'tv_cart_count'");
        view = (View) finder.findRequiredView(source, R.id.fl_go_cart, "field 'fl_go_cart'");
        target.fl_go_cart = (FrameLayout) finder.castView(view, R.id.fl_go_cart, "field 'fl_go_cart'");
        view = (View) finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
        target.fl_loading = (FrameLayout) finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
        view = (View) finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
        target.ll_loading = (LinearLayout) finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the same six fields that bind set lets the fragment drop its view references
        // once its layout is gone.
        target.rv_product = null;
        target.srl_refresh = null;
        target.tv_cart_count = null;
        target.fl_go_cart = null;
        target.fl_loading = null;
        target.ll_loading = null;
    }
}
