/*
 * Retry handler for the address screen's empty and error pager, choosing its action from the
 * tapped button's id.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class AddressEmptyClickListener implements EmptyLoadingPager.OnRetryListener {

    AddresActicity activity;

    AddressEmptyClickListener(AddresActicity activity) {
        this.activity = activity;

    }

    @Override
    public void onRetryClick(View v) {
        // The empty-view button opens MainActivity with "index" set to IndianaFragment. The reload
        // button puts the pager back into its loading state before the refresh starts. Taps on any
        // other id do nothing.
        switch (v.getId()) {
            case R.id.btn_emptyview:
                Intent intent = new Intent(AppContext.getContext(), MainActivity.class);
                intent.putExtra("index", "IndianaFragment");
                activity.startActivity(intent);
                break;
            case R.id.btn_reload:
                activity.loadingController.showLoading();
                // The list is loaded anew from page 1; the error may have followed a loaded page.
                activity.onRefresh();
                break;
        }
    }


}
