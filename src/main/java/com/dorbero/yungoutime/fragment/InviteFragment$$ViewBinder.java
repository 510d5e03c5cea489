/*
 * Binds the six views of InviteFragment's invite layout into its fields, and clears them on
 * unbind. bind looks up each id in source through the finder and casts it to the field's declared
 * type. In order, those types are a Button, the FrameLayout and LinearLayout loading containers,
 * two TextViews and an ImageView. Each call carries the field name as the label for the finder's
 * error when a view is missing or of the wrong type. unbind nulls the same six fields, so the
 * fragment holds no views afterwards.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorbero.yungoutime.R;

public class InviteFragment$$ViewBinder<T extends com.dorbero.yungoutime.fragment.InviteFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One local carries each lookup into its cast, and is then overwritten by the next id.
        View view;
        view = finder.findRequiredView(source, R.id.fragment_invite_btn, "field 'fragment_invite_btn'");
        target.fragment_invite_btn = finder.castView(view, R.id.fragment_invite_btn, "field 'fragment_invite_btn'");
        view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
        target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
        view = finder.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
        target.ll_loading = finder.castView(view, R.id.ll_loading, "field 'll_loading'");
        // The two text views and the image view are fetched the same way, each with its own label.
        view = finder.findRequiredView(source, R.id.fragment_invite_intro_tv, "field 'fragment_invite_intro_tv'");
        target.fragment_invite_intro_tv = finder.castView(view, R.id.fragment_invite_intro_tv,
                "field 'fragment_invite_intro_tv'");
        view = finder.findRequiredView(source, R.id.fragment_invite_intro_02_tv, "field 'fragment_invite_intro_02_tv'");
        target.fragment_invite_intro_02_tv = finder.castView(view, R.id.fragment_invite_intro_02_tv,
                "field 'fragment_invite_intro_02_tv'");
        view = finder.findRequiredView(source, R.id.fragment_invite_intro_iv, "field 'fragment_invite_intro_iv'");
        target.fragment_invite_intro_iv = finder.castView(view, R.id.fragment_invite_intro_iv,
                "field 'fragment_invite_intro_iv'");
    }

    @Override
    public void unbind(T target) {
        // Resets every field assigned in bind.
        target.fragment_invite_btn = null;
        target.fl_loading = null;
        target.ll_loading = null;
        target.fragment_invite_intro_tv = null;
        target.fragment_invite_intro_02_tv = null;
        target.fragment_invite_intro_iv = null;
    }
}
