/*
 * Copies the four views that IndianaRecordGoingFragment marks with @Bind out of an inflated layout
 * into that fragment's package-private fields, and clears them again. bind looks up each id in
 * source through the finder, then casts the view to the field's declared type. unbind nulls the
 * same four fields. The quoted field name sent with each id labels the error the finder raises
 * when a view is missing or has the wrong type.
 */
package com.dorbero.yungoutime.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class IndianaRecordGoingFragment$$ViewBinder<T extends com.dorbero.yungoutime.fragment.IndianaRecordGoingFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused, so each lookup is cast into its field before the next lookup
        // overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.rv_indiana_record, "field 'rv_indiana_record'");
        target.rv_indiana_record = finder.castView(view, R.id.rv_indiana_record, "field 'rv_indiana_record'");
        view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
        target.srl_refresh = finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
        view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
        target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
        view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
        target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    }

    @Override
    public void unbind(T target) {
        // Each field set in bind is nulled here, so the fragment holds no view references once it
        // is unbound.
        target.rv_indiana_record = null;
        target.srl_refresh = null;
        target.fl_loading = null;
        target.ll_loading = null;
    }
}
