/*
 * Attaches and releases the six views of TransAlipayFragment. bind finds each required view by id
 * in the given source and casts it into the matching field. unbind nulls those same fields so the
 * fragment stops referencing them.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class TransAlipayFragment$$ViewBinder<T extends TransAlipayFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field if the id is missing from the
        // layout, and castView does the same if the view has another type. The quoted strings
        // exist for those messages.
        view = (View) finder.findRequiredView(source, R.id.alipay_rv, "field 'alipay_rv'");
        target.alipay_rv = (TextView) finder.castView(view, R.id.alipay_rv, "field 'alipay_rv'");
        view = (View) finder.findRequiredView(source, R.id.alipay_number_tv, "field 'alipay_number_tv'");
        target.alipay_number_tv = (TextView) finder.castView(view, R.id.alipay_number_tv, "field 'alipay_number_tv'");
        view = (View) finder.findRequiredView(source, R.id.fragment_transali_rl, "field 'fragment_transali_rl'");
        target.fragment_transali_rl = (RelativeLayout) finder.castView(view, R.id.fragment_transali_rl, "field 'fragment_transali_rl'");
        view = (View) finder.findRequiredView(source, R.id.cancle_btn, "field 'cancle_btn'");
        target.cancle_btn = (Button) finder.castView(view, R.id.cancle_btn, "field 'cancle_btn'");
        view = (View) finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
        target.fl_loading = (FrameLayout) finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
        view = (View) finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
        target.ll_loading = (LinearLayout) finder.castView(view, R.id.ll_loading, "field 'll_loading'");
    }

    @Override
    public void unbind(T target) {
        // This must clear exactly the fields bind assigns, so adding a binding means adding its
        // null here.
        target.alipay_rv = null;
        target.alipay_number_tv = null;
        target.fragment_transali_rl = null;
        target.cancle_btn = null;
        target.fl_loading = null;
        target.ll_loading = null;
    }
}
