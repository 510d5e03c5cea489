/*
 * Attaches the four views of WinRecordFragment. bind finds each required view by id in the source
 * and casts it into the recycler, loading-frame, loading-layout and refresh fields. unbind sets
 * those same four fields back to null.
 */
package com.dorbero.yungoutime.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class WinRecordFragment$$ViewBinder<T extends WinRecordFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // A missing id or a view of another type makes findRequiredView or castView fail with the
        // quoted field name, so the layout must define all four ids.
        view = (View) finder.findRequiredView(source, R.id.activity_win_record_rv, "field 'activity_win_record_rv'");
        target.activity_win_record_rv = (RecyclerView) finder.castView(view, R.id.activity_win_record_rv, "field 'activity_win_record_rv'");
        view = (View) finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
        target.fl_loading = (FrameLayout) finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
        view = (View) finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
        target.ll_loading = (LinearLayout) finder.castView(view, R.id.ll_loading, "field 'll_loading'");
        view = (View) finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
        target.srl_refresh = (SwipeRefreshLayout) finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
    }

    @Override
    public void unbind(T target) {
        // Keep this list matched to the fields that bind assigns.
        target.activity_win_record_rv = null;
        target.fl_loading = null;
        target.ll_loading = null;
        target.srl_refresh = null;
    }
}
