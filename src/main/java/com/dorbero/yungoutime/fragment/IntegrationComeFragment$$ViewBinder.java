/*
 * Assigns the points-list RecyclerView and the two loading containers of IntegrationComeFragment
 * from an inflated view, and nulls them on unbind. bind fetches each id through the finder and
 * casts it to the field's type. The quoted name in each call labels the finder's error for a
 * missing or mistyped view. unbind resets exactly those three fields.
 */
package com.dorbero.yungoutime.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class IntegrationComeFragment$$ViewBinder<T extends com.dorbero.yungoutime.fragment.IntegrationComeFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // Reused for each lookup. Every lookup is cast into its field before the next one.
        View view;
        view = finder.findRequiredView(source, R.id.activity_my_integration_rv, "field 'activity_my_integration_rv'");
        target.activity_my_integration_rv = finder.castView(view, R.id.activity_my_integration_rv,
                "field 'activity_my_integration_rv'");
        view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
        target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
        view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
        target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    }

    @Override
    public void unbind(T target) {
        // All three fields that bind set are cleared here.
        target.activity_my_integration_rv = null;
        target.fl_loading = null;
        target.ll_loading = null;
    }
}
