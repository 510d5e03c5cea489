/*
 * Click handler for a winning record's confirm-goods button that forwards the button, the item and
 * the row position to the adapter's OnWinRecordClickListener.
 */
package com.dorbero.yungoutime.adapter;

import android.view.View;

import com.dorbero.yungoutime.model.WinRecordModel;

class WinRecordDetailListener implements View.OnClickListener {
    final WinRecordAdapter adapter;
    final WinRecordModel.DataBean item;
    final int position;

    WinRecordDetailListener(WinRecordAdapter adapter, WinRecordModel.DataBean item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    public void onClick(View v) {
        // The listener was given to the adapter's constructor and is read at click time.
        this.adapter.listener.onItemClick(v, item, position);
    }
}
