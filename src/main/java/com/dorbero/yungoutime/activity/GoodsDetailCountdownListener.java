/*
 * Countdown finish handler for the goods detail page; it shows the zero time, hides the countdown,
 * shows the announcing label and reloads the detail.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.event.TextCountdownTimer;

class GoodsDetailCountdownListener implements TextCountdownTimer.FinishCallback
{
    final GoodsDetailActivity activity;

    GoodsDetailCountdownListener(GoodsDetailActivity bva){
        this.activity=bva;
    }

   
    @Override
    public void onFinished()
    {
	activity.tvCountdown.setText(R.string.goodsdetail_activity_countdown_time_text01);//倒计时设置为0
	activity.tvCountdown.setVisibility(View.GONE);
	activity.tvCountdownLeft.setText(R.string.lastannounce_fragment_item_now_announce);//显示正在揭晓
	// The detail is fetched again once the countdown ends, so the page can show the announced
	// result.
	activity.loadGoodsDetail();
    }
}
