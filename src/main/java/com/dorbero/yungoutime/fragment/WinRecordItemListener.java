/*
 * Forwards taps from win-record rows to the fragment. Only the confirm-receipt button reacts,
 * calling confirmOrder with the record and its position, and other ids are ignored.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.WinRecordAdapter;
import com.dorbero.yungoutime.model.WinRecordModel;

class WinRecordItemListener implements WinRecordAdapter.OnWinRecordClickListener {
    final WinRecordFragment fragment;

    WinRecordItemListener(WinRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, WinRecordModel.DataBean record, int position) {
        switch (v.getId()) {
            case R.id.button_sure_goods:
                fragment.confirmOrder(record, position);
                break;
        }
    }
}
