/*
 * Reload handler for the withdrawal page that fetches the account list again on every reload
 * click.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.LoadingPager;

class GetMoneyDialogListener implements LoadingPager.OnReloadListener
{
    final GetMoneyActivity activity;

    GetMoneyDialogListener(GetMoneyActivity bq){
        this.activity= bq;
    }
    
    @Override
    public void onReloadClick(View v) {
		//重新获取账号信息
		activity.loadAccounts();
    }
}
