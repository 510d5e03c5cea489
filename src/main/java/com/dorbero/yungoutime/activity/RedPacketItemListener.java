/*
 * Tap handler for the red packet list: each tap flips the row's checkbox and stores either the
 * tapped packet or null in redPacket, which ConfirmRedPacketListener later returns to the caller.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;
import android.widget.CheckBox;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.event.ShopCartItemListener;
import com.dorbero.yungoutime.model.ShopCartModel;

class RedPacketItemListener implements ShopCartItemListener {
    final SeleteRedPacketActicity activity;

    RedPacketItemListener(SeleteRedPacketActicity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        CheckBox checkBox = v.findViewById(R.id.item_checked);
        // pendingFlag takes the new checkbox state, so a second tap on the same row clears
        // redPacket, and a tap on another row replaces it with that row's packet.
        if (checkBox.isChecked()) { // 判断点击时是否选中
            checkBox.setChecked(false);
            activity.pendingFlag = false;
        } else {
            checkBox.setChecked(true);
            activity.pendingFlag = true;
        }

        if (activity.pendingFlag) { // 选中时
            activity.redPacket = activity.redPacketList.get(position);
        } else { // 没有选中时
            activity.redPacket = null;
        }
    }

    @Override
    public void onItemClick(View v, int position, ShopCartModel.DataBean.ListBean item) {

    }

}
