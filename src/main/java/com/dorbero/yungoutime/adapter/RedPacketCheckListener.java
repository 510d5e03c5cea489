/*
 * Keeps RedPacketAdapter2's selection to a single red packet as checkboxes change. Checking a row
 * that is not yet selected replaces both selectedPackets and selectedPositions with just this row,
 * then refreshes the list so the previous choice is redrawn unchecked. Unchecking a selected row
 * removes it from both lists. The checkbox tag, set to the position at bind time, decides whether
 * the row counts as already selected.
 */
package com.dorbero.yungoutime.adapter;

import android.widget.CompoundButton;

import com.dorbero.yungoutime.model.BalanceModel;

// 红包
class RedPacketCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RedPacketAdapter2 adapter;
    /**
     * The position captured when the row was bound; it picks the packet and is the value stored in
     * selectedPositions.
     */
    final int position;
    final RedPacketAdapter2.RedPacketViewHolder holder;
    RedPacketCheckListener(RedPacketAdapter2 adapter, int position, RedPacketAdapter2.RedPacketViewHolder holder) {
        super();
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton cb, boolean isChecked) {
        BalanceModel.DataBean.RedPacketlistBean redPacket = this.adapter.packets.get(this.position);
        if (isChecked) {
            if (!this.adapter.selectedPositions.contains(this.holder.checkBox.getTag())) {
                this.adapter.selectedPackets.clear();
                this.adapter.selectedPackets.add(redPacket);
                this.adapter.selectedPositions.clear();
                this.adapter.selectedPositions.add(new Integer(this.position));
                this.adapter.notifyDataSetChanged();
            }
        } else if (this.adapter.selectedPositions.contains(this.holder.checkBox.getTag())) {
            this.adapter.selectedPackets.remove(redPacket);
            this.adapter.selectedPositions.remove(new Integer(this.position));
            this.adapter.notifyDataSetChanged();
        }

    }
}
