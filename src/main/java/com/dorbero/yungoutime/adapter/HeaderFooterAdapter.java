/*
 * Wraps another RecyclerView adapter and shows fixed header views before its items and footer
 * views after them. A public position is mapped by subtracting the header count and then the
 * wrapped item count. Header and footer rows get negative view types, which onCreateViewHolder
 * decodes back into an index into headerViews or footerViews. Header and footer views are never
 * bound; wrapped rows are forwarded for binding and ids. The wrapped adapter may be null, and then
 * only the fixed views are counted.
 */
package com.dorbero.yungoutime.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class HeaderFooterAdapter extends RecyclerView.Adapter {

    /**
     * One shared list stands in for a null header or footer list, so those counts read zero. Every
     * instance shares it, so it has to stay empty.
     */
    static final ArrayList<View> EMPTY_VIEWS = new ArrayList();

    private RecyclerView.Adapter wrappedAdapter;

    private ArrayList<View> headerViews;
    private ArrayList<View> footerViews;


    private int lastViewType;


    /**
     * The given lists are kept by reference, so views later added to them change the counts this
     * adapter reports.
     */
    public HeaderFooterAdapter(ArrayList<View> headerViews, ArrayList<View> footerViews, RecyclerView.Adapter adapter) {

        wrappedAdapter = adapter;

        if (headerViews == null) {
            this.headerViews = EMPTY_VIEWS;
        } else {
            this.headerViews = headerViews;
        }

        if (footerViews == null) {
            this.footerViews = EMPTY_VIEWS;
        } else {
            this.footerViews = footerViews;
        }
    }

    public int getHeaderCount() {
        return headerViews.size();
    };

    public int getFooterCount() {
        return footerViews.size();
    };

    @Override
    public int getItemCount() {
        // With 2 headers, 1 footer and 5 wrapped items the count is 8; with no wrapped adapter it
        // is 3.
        return (wrappedAdapter != null) ? getHeaderCount() + getFooterCount() + wrappedAdapter.getItemCount() : getHeaderCount() + getFooterCount();
    }

    @Override
    public long getItemId(int position) {
        int headerCount = getHeaderCount();
        // Positions in the header range or past the wrapped items fall through to NO_ID.
        if (wrappedAdapter != null && position >= headerCount) {
            int adjPosition = position - headerCount;
            int adapterCount;
            adapterCount = wrappedAdapter.getItemCount();
            if (adjPosition < adapterCount) {
                return wrappedAdapter.getItemId(adjPosition);
            }
        }
        return RecyclerView.NO_ID;
    }


    @Override
    public int getItemViewType(int position) {
        this.lastViewType=position;
        int headerCount = getHeaderCount();
        if (position < headerCount) {
            // Header i gets -1 - 2 * i and footer i gets -2 - 2 * i, so the wrapped adapter must
            // not use those values as view types.
            return -1 - 2 * position;
        }
        // Example with 2 headers and 5 items: position 1 gives header type -3 and positions 2 to 6
        // take the types of wrapped items 0 to 4. Position 7 becomes 5, which is past the 5 items,
        // so it gives footer type -2.
        position -= headerCount;
        int adapterCount = (wrappedAdapter != null) ? wrappedAdapter.getItemCount() : 0;
        if (position < adapterCount) {
            return wrappedAdapter.getItemViewType(position);
        }
        return -2 - 2 * (position - adapterCount);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headerCount = getHeaderCount();

        // Header and footer views arrive already built, so there is nothing to bind; footer
        // positions fall through the range check below.
        if ((position < headerCount)) {
            //do nothing
        } else {
            position = position - headerCount;
            if (wrappedAdapter != null && position < wrappedAdapter.getItemCount()) {
                wrappedAdapter.onBindViewHolder(holder, position);
                return;
            }
        }

   }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the view whose index is encoded in the view type.
        if (viewType < 0) {
            // Decoding reverses the encoding: -3 has an odd magnitude and gives header index 1,
            // while -4 has an even magnitude and gives footer index 1.
            int headerIndex = (-viewType - 1) / 2;
            if ((-viewType) % 2 == 1 && headerIndex < headerViews.size()) {
                return new FixedViewHolder(headerViews.get(headerIndex));
            }
            int footerIndex = (-viewType - 2) / 2;
            if ((-viewType) % 2 == 0 && footerIndex >= 0 && footerIndex < footerViews.size()) {
                return new FixedViewHolder(footerViews.get(footerIndex));
            }
        }
        // Non-negative types, and negative ones whose index is out of range, are created by the
        // wrapped adapter.
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    /**
     * Only wraps a fixed view so RecyclerView can lay it out; it holds no state.
     */
    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        public FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
