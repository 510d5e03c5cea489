/*
 * Binds the three views that RecentNoticeActivity uses to its fields, and clears them again. bind
 * looks up each id in source, throws if a view is missing, and casts it to the field's type.
 * unbind nulls the same three fields, so the activity holds no view references afterwards.
 */
package com.dorbero.yungoutime.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class RecentNoticeActivity$$ViewBinder<T extends RecentNoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string names the field in the error raised when this id is absent from source.
    view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
    target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
    view = finder.findRequiredView(source, R.id.acticity_recent_notice_rv, "field 'acticity_recent_notice_rv'");
    target.acticity_recent_notice_rv = finder.castView(view, R.id.acticity_recent_notice_rv, "field 'acticity_recent_notice_rv'");
    view = finder.findRequiredView(source, R.id.tv_middle, "field 'tv_middle'");
    target.tv_middle = finder.castView(view, R.id.tv_middle, "field 'tv_middle'");
  }

  @Override public void unbind(T target) {
    target.ll_cancle = null;
    target.acticity_recent_notice_rv = null;
    target.tv_middle = null;
  }
}
