/*
 * Lists red packets in a RecyclerView with one checkbox per row and keeps at most one packet
 * selected. bindItem fills the text views and tags the row with its packet. It attaches a row
 * click listener when an item listener is set, restores the checkbox from selectedPositions, and
 * only then attaches a RedPacketCheckListener. That listener replaces the selection and refreshes
 * the list, so rows that were checked before are drawn unchecked on rebind.
 */
package com.dorbero.yungoutime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.event.ShopCartItemListener;
import com.dorbero.yungoutime.model.BalanceModel;

import java.util.ArrayList;
import java.util.List;

// 红包
public class RedPacketAdapter2 extends RecyclerView.Adapter {
    private Context context;
    /**
     * Package-visible so RedPacketCheckListener can read the packet at its position.
     */
    List<BalanceModel.DataBean.RedPacketlistBean> packets;
    /**
     * Null until setItemClickListener is called; rows bound while it is null get no click
     * listener.
     */
    ShopCartItemListener itemClickListener = null;

    /**
     * Holds at most one position, matched by the single packet in selectedPackets;
     * RedPacketCheckListener changes both lists together.
     */
    List<Integer> selectedPositions;
    List<BalanceModel.DataBean.RedPacketlistBean> selectedPackets = new ArrayList<>();

    public RedPacketAdapter2(Context context, List<BalanceModel.DataBean.RedPacketlistBean> packets) {
        super();
        this.context = context;
        this.packets = packets;
        this.selectedPositions = new ArrayList<Integer>();
    }

    static class RedPacketViewHolder extends RecyclerView.ViewHolder {
        public TextView canUseMoneyView;
        public TextView dateView;
        public TextView nameView;
        public TextView moneyTagView;
        public CheckBox checkBox;

        public RedPacketViewHolder(View view) {
            super(view);
            this.moneyTagView = view.findViewById(R.id.item_money_tage_tv);
            this.nameView = view.findViewById(R.id.red_packet_name_tv);
            this.dateView = view.findViewById(R.id.red_packet_date_tv);
            this.canUseMoneyView = view.findViewById(R.id.can_use_money_tv);
            this.checkBox = view.findViewById(R.id.item_checked);
        }
    }

    public RedPacketViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_red_packet, parent, false);
        return new RedPacketViewHolder(view);
    }


    private void bindCheckListener(final RedPacketViewHolder viewHolder, final int position) {
        viewHolder.checkBox.setOnCheckedChangeListener(new RedPacketCheckListener(this, position, viewHolder));
    }

    public void bindItem(RedPacketViewHolder viewHolder, int position) {

        if(packets != null) {
            BalanceModel.DataBean.RedPacketlistBean redPacket = packets.get(position);
            viewHolder.canUseMoneyView.setText(redPacket.getOffset_money());
            viewHolder.nameView.setText(redPacket.getName());
            viewHolder.dateView.setText(redPacket.getEnd_time());
            viewHolder.moneyTagView.setText(redPacket.getFull_money());
        }

        // The row view carries its packet as a tag, so click handlers can get the bean from the
        // view alone.
        viewHolder.itemView.setTag(packets.get(position));

        if (this.itemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new RedPacketClickListener(this, viewHolder));
        }

        // The tag holds the position as an Integer so the check listener can compare it with
        // selectedPositions using equals.
        viewHolder.checkBox.setTag(new Integer(position));
        if (this.selectedPositions != null) {
            // Example: if position 2 is the selected one, row 2 is bound checked and every other
            // row is bound unchecked.
            viewHolder.checkBox.setChecked(this.selectedPositions.contains(new Integer(position)));
        } else {
            viewHolder.checkBox.setChecked(false);
        }
        // Attaching after setChecked keeps the new listener from reacting to the state restored
        // above.
        bindCheckListener(viewHolder, position);
    }

    public void setItemClickListener(final ShopCartItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.packets.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((RedPacketViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


}
