/*
 * Handles a tap on an address row while the adapter's mode is 1. It keeps at most one position in
 * the adapter's selectedPositions list, refreshes the affected rows and then passes the view, bean
 * and position to the adapter's listener.
 */
package com.dorbero.yungoutime.adapter;

import android.view.View;

import com.dorbero.yungoutime.adapter.holder.AddressViewHolder;
import com.dorbero.yungoutime.model.AddressListModel;

class AddressClickListener implements View.OnClickListener{


    /**
     * The adapter, holder, position and bean are captured when the listener is built, so position
     * is the row's index at that time.
     */
    final AddressAdapter adapter ;
    final AddressViewHolder holder;
    final int position;
    final AddressListModel.DataBean bean;

    AddressClickListener(AddressAdapter adapter, AddressViewHolder holder, int position, AddressListModel.DataBean bean){
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.bean = bean;

    }

    @Override
    public void onClick(View view) {
        // only reacts while the adapter is in selection mode
        if (adapter.mode == 1){
            if (holder.leftCheckBox.isChecked()){
                // Tapping a checked row deselects it: the list is emptied and only this row is
                // rebound.
                adapter.selectedPositions.clear();
                adapter.notifyItemChanged(position);
            }else {
                // Clearing before adding keeps a single selection, and the full refresh also
                // rebinds the row that was selected before.
                adapter.selectedPositions.clear();
                adapter.selectedPositions.add(Integer.valueOf(position));
                adapter.notifyDataSetChanged();
            }
            // The listener is called on both selecting and deselecting taps.
            adapter.listener.onActionClick(view,bean,position);
        }
    }
}
