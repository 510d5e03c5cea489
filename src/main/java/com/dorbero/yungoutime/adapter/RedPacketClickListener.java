/*
 * Forwards a tap on a red packet row to the adapter's ShopCartItemListener. It passes the row view
 * and the holder's current layout position rather than the position captured at bind time.
 */
package com.dorbero.yungoutime.adapter;

import android.view.View;

// 红包
class RedPacketClickListener implements View.OnClickListener {
    final RedPacketAdapter2 adapter;
    final RedPacketAdapter2.RedPacketViewHolder holder;
    RedPacketClickListener(RedPacketAdapter2 adapter, RedPacketAdapter2.RedPacketViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        this.adapter.itemClickListener.onItemClick(this.holder.itemView, this.holder.getLayoutPosition());
    }
}
