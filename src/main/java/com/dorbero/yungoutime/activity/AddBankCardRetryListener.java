/*
 * Reload handler for AddBankCardActivity's LoadingPager: a reload tap does not retry any request
 * but calls closeActivity(true) on the activity.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.LoadingPager;

class AddBankCardRetryListener implements LoadingPager.OnReloadListener {
    final AddBankCardActivity activity;

    AddBankCardRetryListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReloadClick(View view) {
        activity.closeActivity(true);
    }
}
