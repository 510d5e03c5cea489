/*
 * Retry handler for the exchange-money loading pager. A click on the reload button shows the
 * loading state and resubmits the exchange request.
 */
package com.dorbero.yungoutime.fragment;

import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.widget.EmptyLoadingPager;

class ExchangeMoneyReloadListener implements EmptyLoadingPager.OnRetryListener {
    final ExchangeMoneyFragment fragment;

    ExchangeMoneyReloadListener(ExchangeMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick(View v) {
        // Clicks from any other view id do nothing.
        switch (v.getId()) {
            case R.id.btn_reload:
                fragment.loadingHelper.showLoading();
                fragment.submitExchange();
                break;
        }
    }
}
