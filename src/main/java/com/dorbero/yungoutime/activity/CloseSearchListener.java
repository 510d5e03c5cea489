/*
 * Click handler that leaves the search screen by calling closeActivity with false.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

class CloseSearchListener implements View.OnClickListener {
    final SearchActivity activity;

    CloseSearchListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeActivity(false);
    }
}
