/*
 * Generic RecyclerView adapter that places an optional header view before a list of items and an
 * optional footer view after it. View types are 0 for the header, 1 for items and 2 for the
 * footer. An adapter position becomes a data index by subtracting one when a header exists.
 * Subclasses only create and bind item rows; header and footer views are wrapped in
 * HeaderFooterViewHolder. When an ItemClickListener is set, each bound item row gets a
 * RecyclerItemClickListener.
 */
package com.dorbero.yungoutime.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<T> data;
    private View headerView;
    private View footerView;
    /**
     * Package-visible so that RecyclerItemClickListener can call it at click time.
     */
    ItemClickListener itemClickListener;

    /**
     * Converts a holder's layout position into a data index. With a header, layout position 3
     * becomes index 2, and the header itself gives -1.
     */
    public int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        int viewPosition = viewHolder.getLayoutPosition();
        if (headerView != null) {
            return viewPosition - 1;
        }
        return viewPosition;
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, T item);

    public void setData(List<T> data) {
        if (this.data == null) {
            this.data = data;
        }
        notifyDataSetChanged();
    }

    public void addHeaderView(View headerView) {
        this.headerView = headerView;
        // The header always sits at adapter position 0.
        notifyItemInserted(0);
    }

    public void addFooterView(View footerView) {
        this.footerView = footerView;
        // getItemCount already counts the new footer, so the last index is where the footer was
        // inserted.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The total is the data size plus one for each of the header and footer that is present.
        // For example, 5 items with both give 7.
        int count = 0;
        if (data != null) {
            count += data.size();
        }
        if (headerView != null) {
            count++;
        }
        if (footerView != null) {
            count++;
        }
        return count;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Only a GridLayoutManager gets a span lookup here. Staggered grids are handled per
            // view in onViewAttachedToWindow.
            gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, gridLayoutManager));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows carry no data, so they are not bound. With null data, nothing is
        // bound at all.
        if (getItemViewType(position) != 0 && getItemViewType(position) != 2 && data != null) {
            // Shifts the position to a data index, so with a header, adapter position 1 becomes
            // index 0. That index is what subclasses and the click listener receive.
            position = headerView != null ? position - 1 : position;
            T item = data.get(position);
            bindItemViewHolder(holder, position, item);
            if(this.itemClickListener != null) {
                // A click listener is attached only if one was set before this bind.
                holder.itemView.setOnClickListener(new RecyclerItemClickListener(this, position, item));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A type counts as header or footer only when that view exists; otherwise the subclass
        // creates the holder.
        if (headerView != null && viewType == 0) {
            return new HeaderFooterViewHolder(headerView);
        } else if (footerView != null && viewType == 2) {
            return new HeaderFooterViewHolder(footerView);
        } else {
            return createItemViewHolder(parent, viewType);
        }
    }

    // 0：头部 1：条目 2：尾部
    public int getItemViewType(int position) {
        // The header takes position 0 and the footer takes the last position. With both views and
        // 3 items, positions 0 to 4 map to types 0, 1, 1, 1, 2.
        if (headerView != null || footerView != null) {
            if (headerView != null && position == 0) {
                return 0;
            }
            else if (footerView != null && position == getItemCount() - 1) {
                return 2;
            }
        }
        return 1;
    }

    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Object lp = holder.itemView.getLayoutParams();
        // In a staggered grid, only the header and footer views span all columns.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) lp;
            layoutParams.setFullSpan(holder.getItemViewType() == 0 || holder.getItemViewType() == 2);
        }
    }

    public static class HeaderFooterViewHolder extends RecyclerView.ViewHolder {
        public HeaderFooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Position here is the data index, not the adapter position.
     */
    public interface ItemClickListener<T> {
        void onItemClick(int position, T model, View itemView);
    }
}
