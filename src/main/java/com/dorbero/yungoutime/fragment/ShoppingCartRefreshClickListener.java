package com.dorbero.yungoutime.fragment;

import android.view.View;

import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.widget.LoadingPager;

class ShoppingCartRefreshClickListener
implements LoadingPager.OnReloadListener {

    final ShoppingCartFragment fragment;

    ShoppingCartRefreshClickListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reloads with the same cart request the scroll listener uses, passing Config.memberId.
     */
    @Override
    public void onReloadClick(View v) {
        fragment.loadCartData(Config.memberId);
    }
}
