/*
 * Picasso Target that sets a downloaded bitmap as the left drawable of a RadioButton in
 * NowRechargeActivity and keeps the given drawable on the right. Failed and pending loads leave
 * the button unchanged.
 */
package com.dorbero.yungoutime.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.RadioButton;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.utils.AppContext;

/**
 * Picasso holds a Target only by weak reference, so the caller must keep this loader reachable or
 * the callback can be lost.
 */
class NowRechargeBankIconLoader implements Target {

    final NowRechargeActivity activity;
    final RadioButton button;
    /**
     * setCompoundDrawables does not size drawables, so this right-side drawable needs its bounds
     * set before it is passed in.
     */
    final Drawable drawable;

    NowRechargeBankIconLoader(NowRechargeActivity activity, RadioButton button, Drawable drawable) {
        this.activity = activity;
        this.button = button;
        this.drawable = drawable;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        Drawable draw = new BitmapDrawable(activity.getResources(),bitmap);
        // The icon gets explicit square bounds at 0,0 with the cmomon_20dp size as both width and
        // height; setCompoundDrawables draws a drawable only at the bounds it already has.
        draw.setBounds(0,0,AppContext.getDimensionPixelSize(AppContext.getContext(),R.dimen.cmomon_20dp),AppContext.getDimensionPixelSize(AppContext.getContext(),R.dimen.cmomon_20dp));
        button.setCompoundDrawables(draw,null,drawable,null);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {

    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }
}
