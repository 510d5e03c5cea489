/*
 * Declares the same four list methods as ListContract: listeners, empty view, loading and release.
 */
package com.dorbero.yungoutime.contract;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public interface PagedListContract {
    void release();

    void initListeners();

    void showEmptyView(FrameLayout contentLayout, LinearLayout emptyView);

    void loadData();
}
