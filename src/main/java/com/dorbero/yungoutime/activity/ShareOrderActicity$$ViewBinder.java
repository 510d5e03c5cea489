/*
 * Wires the share-order screen's two views into the activity: bind looks up each view by id and
 * casts it to its field type, and unbind clears both fields.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class ShareOrderActicity$$ViewBinder<T extends ShareOrderActicity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView stops binding with an error naming the quoted field if the id is
        // absent, so the layout must contain both views.
        view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
        target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
        view = finder.findRequiredView(source, R.id.share_order_go_to_share_bt, "field 'share_order_go_to_share_bt'");
        target.share_order_go_to_share_bt = finder.castView(view, R.id.share_order_go_to_share_bt, "field 'share_order_go_to_share_bt'");
    }

    @Override
    public void unbind(T target) {
        target.ll_cancle = null;
        target.share_order_go_to_share_bt = null;
    }
}
