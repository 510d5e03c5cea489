package com.dorbero.yungoutime.contract;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Fills one item's price, commission, number, progress and image views.
 */
public interface ItemViewBinder {
    void bindView(Context context, int resId, TextView priceView, TextView commissionView, TextView numberView, TextView progressView, ImageView imageView);
}
