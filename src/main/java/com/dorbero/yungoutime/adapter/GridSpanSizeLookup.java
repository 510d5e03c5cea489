/*
 * Tells a GridLayoutManager how many columns each item spans, reading the item's view type from
 * the given BaseRecyclerAdapter.
 */
package com.dorbero.yungoutime.adapter;

import android.support.v7.widget.GridLayoutManager;

/**
 * GridLayoutManager的列宽查询
 */
class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final BaseRecyclerAdapter<?> adapter;
    final GridLayoutManager layoutManager;

    GridSpanSizeLookup(BaseRecyclerAdapter<?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    // 类型0和2占满所有列，其余占一列
    @Override
    public int getSpanSize(int position) {
        // With a span count of 3, an item of type 0 or 2 gets 3 and so fills a row alone.
        return (adapter.getItemViewType(position) == 0
                || adapter.getItemViewType(position) == 2)
                ? layoutManager.getSpanCount()
                : 1;
    }
}
