/*
 * Binds ProductCategoryFragment's list, cancel row and refresh layout from a layout source by
 * resource id. Each view is found with findRequiredView and cast to its field's type, and unbind
 * nulls the same three fields afterwards.
 */
package com.dorbero.yungoutime.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class ProductCategoryFragment$$ViewBinder<T extends ProductCategoryFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rv_refresh, "field 'rv_refresh'");
        target.rv_refresh = (RecyclerView) finder.castView(view, R.id.rv_refresh, "field 'rv_refresh'");
        view = (View) finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
        target.ll_cancle = (LinearLayout) finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
        view = (View) finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
        target.srl_refresh = (SwipeRefreshLayout) finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
    }

    @Override
    public void unbind(T target) {
        // These are the same three fields that bind assigned.
        target.rv_refresh = null;
        target.ll_cancle = null;
        target.srl_refresh = null;
    }
}
