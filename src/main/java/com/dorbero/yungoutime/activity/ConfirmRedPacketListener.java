/*
 * Confirm button of the red packet picker: returns the chosen packet's intro, id and offset money
 * to the caller with result code 100, then closes the screen.
 */
package com.dorbero.yungoutime.activity;

import android.content.Intent;
import android.view.View;

class ConfirmRedPacketListener implements View.OnClickListener {
    final SeleteRedPacketActicity activity;

    ConfirmRedPacketListener(SeleteRedPacketActicity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (activity.redPacket != null) {
            intent.putExtra("intro", activity.redPacket.getIntro());
            intent.putExtra("id", activity.redPacket.getId());
            intent.putExtra("money", activity.redPacket.getOffset_money());
        } else {
            intent.putExtra("intro", "");
            intent.putExtra("id", "0");
            intent.putExtra("money", "");
        }
        activity.setResult(100, intent); // 用于获取红包的id和相抵扣金额
        activity.closeActivity(true);
    }
}
