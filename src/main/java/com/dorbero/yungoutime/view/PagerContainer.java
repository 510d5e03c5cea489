/*
 * Pager contract: setup wires the pager, then getRootView returns the assembled view.
 */
package com.dorbero.yungoutime.view;

import android.view.View;

public interface PagerContainer {

    void setup();

    View getRootView();

}
