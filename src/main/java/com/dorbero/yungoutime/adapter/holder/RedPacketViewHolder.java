/*
 * Caches the views of one red packet row: an image and six text views for the tag, usable money,
 * packet name, date, usability text and type. Each is found once by id in the constructor and
 * exposed as a public field, so the adapter can set it on bind without further lookups.
 */
package com.dorbero.yungoutime.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BaseRecyclerAdapter.HeaderFooterViewHolder;

public class RedPacketViewHolder extends HeaderFooterViewHolder {
    public ImageView imageView;
    public TextView tagView, canUseMoneyView,packetNameView,packetDateView,canUseView,typeView;

    public RedPacketViewHolder(View itemView) {
        super(itemView);
        tagView = itemView.findViewById(R.id.item_money_tage_tv);
        canUseMoneyView = itemView.findViewById(R.id.can_use_money_tv);
        packetNameView = itemView.findViewById(R.id.red_packet_name_tv);
        packetDateView = itemView.findViewById(R.id.red_packet_date_tv);
        canUseView = itemView.findViewById(R.id.red_packet_can_use_tv);
        typeView = itemView.findViewById(R.id.type_red_pac_tv);
        imageView = itemView.findViewById(R.id.item_red_packet_iv);
    }
}
