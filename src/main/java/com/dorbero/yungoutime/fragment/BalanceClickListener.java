/*
 * Click handler for the shopping cart's balance entry. The member id comes from the global Config,
 * not from the fragment.
 */
package com.dorbero.yungoutime.fragment;

import android.os.Bundle;
import android.view.View;

import com.dorbero.yungoutime.activity.BalanceActivity;
import com.dorbero.yungoutime.utils.Config;

/**
 * Opens the balance screen, passing Config.memberId under "member_id".
 */
class BalanceClickListener implements View.OnClickListener {
    final ShoppingCartFragment fragment;

    BalanceClickListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("member_id", Config.memberId);
        // Both trailing openActivity flags are false here, unlike the goods-detail launches in
        // CartItemListener.
        fragment.openActivity(BalanceActivity.class, bundle, false, false);
    }
}
