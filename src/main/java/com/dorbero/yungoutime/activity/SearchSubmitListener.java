/*
 * Keyboard action handler for the search box: the Done action saves the typed text to history and
 * runs the search through saveHistoryAndSearch.
 */
package com.dorbero.yungoutime.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.io.IOException;

class SearchSubmitListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchSubmitListener(SearchActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // 搜索关键字保存到本地
            try {
                activity.saveHistoryAndSearch(activity.activity_search_et.getText().toString());
            } catch (IOException e) {
                // A save failure is only printed.
                e.printStackTrace();
            }
        }

        // Returning false leaves the event to default handling, Done included.
        return false;
    }
}
