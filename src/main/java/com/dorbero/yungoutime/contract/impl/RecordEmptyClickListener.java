/*
 * Handles the buttons of the records empty or error pager. The empty-view button opens
 * MainActivity on IndianaFragment. The reload button shows loading and repeats requestRecords with
 * the presenter's current page. loadMode keeps its value from the previous attempt, so the
 * response is handled in that mode.
 */
package com.dorbero.yungoutime.contract.impl;

import android.content.Intent;
import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.activity.MainActivity;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class RecordEmptyClickListener implements EmptyLoadingPager.OnRetryListener {

    final IndianaRecordPresenter presenter;

    RecordEmptyClickListener(IndianaRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRetryClick(View v) {
        switch (v.getId()) {
            case R.id.btn_emptyview:
                Intent intent = new Intent(AppContext.getContext(), MainActivity.class);
                intent.putExtra("index", "IndianaFragment");
                presenter.context.startActivity(intent);
                break;
            case R.id.btn_reload:
                presenter.statusView.showLoading();
                presenter.requestRecords(presenter.memberId, presenter.recordType);
                break;
            default:
                break;
        }
    }
}
