/*
 * Click handler that BaseRecyclerAdapter attaches to each bound item row. It reports the data
 * index, the item and the clicked view to the adapter's ItemClickListener.
 */
package com.dorbero.yungoutime.adapter;

import android.view.View;

class RecyclerItemClickListener implements View.OnClickListener {
    final BaseRecyclerAdapter adapter;
    final int position;
    final Object item;

    RecyclerItemClickListener(BaseRecyclerAdapter adapter, int position, Object item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    public void onClick(View v) {
        this.adapter.itemClickListener.onItemClick(position, item, v);
    }
}
