package com.dorbero.yungoutime.contract;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Highlights the chosen sort tab (sentiment, latest, progress or price) and greys the others.
 */
public interface ItemViewBinder {
    void selectSortTab(Context context, int checkedLayoutId, TextView sentimentView, TextView latestView, TextView progressView, TextView priceView, ImageView arrowView);
}
