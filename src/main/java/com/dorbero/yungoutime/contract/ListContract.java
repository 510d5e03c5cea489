/*
 * Declares a list screen's lifecycle: wiring listeners, building the empty view, loading data and
 * releasing.
 */
package com.dorbero.yungoutime.contract;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public interface ListContract {
    void release();

    void initListeners();

    void showEmptyView(FrameLayout contentLayout, LinearLayout emptyView);

    void loadData();
}
