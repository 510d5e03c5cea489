/*
 * Connects the five view fields of FreeIndianaActivity to its layout. bind finds each required id
 * in the source, casts it to the field's type (LinearLayout, WebView, ProgressBar or Button) and
 * assigns it; unbind sets all five back to null.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class FreeIndianaActivity$$ViewBinder<T extends FreeIndianaActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing id or a mismatched view type makes the finder fail, with the quoted field name in
     * its message; fields assigned before that point keep their values.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_cancle, "field 'll_cancle'");
        target.ll_cancle = finder.castView(view, R.id.ll_cancle, "field 'll_cancle'");
        view = finder.findRequiredView(source, R.id.wv_web, "field 'wv_web'");
        target.wv_web = finder.castView(view, R.id.wv_web, "field 'wv_web'");
        view = finder.findRequiredView(source, R.id.pb_load_web, "field 'pb_load_web'");
        target.pb_load_web = finder.castView(view, R.id.pb_load_web, "field 'pb_load_web'");
        view = finder.findRequiredView(source, R.id.btn_now_invite, "field 'btn_now_invite'");
        target.btn_now_invite = finder.castView(view, R.id.btn_now_invite, "field 'btn_now_invite'");
        view = finder.findRequiredView(source, R.id.btn_chance_onehundren, "field 'btn_chance_onehundren'");
        target.btn_chance_onehundren = finder.castView(view, R.id.btn_chance_onehundren, "field 'btn_chance_onehundren'");
    }

    /**
     * Releases the WebView and the other four views held by the target, so the activity no longer
     * keeps them alive through these fields.
     */
    @Override
    public void unbind(T target) {
        target.ll_cancle = null;
        target.wv_web = null;
        target.pb_load_web = null;
        target.btn_now_invite = null;
        target.btn_chance_onehundren = null;
    }
}
