/*
 * Draws the theme's listDivider drawable as grid lines in a RecyclerView. The constructor reads
 * the drawable once; getItemOffsets reserves the divider's width on the right and its height at
 * the bottom of every item, and onDraw paints a strip under and a strip to the right of each
 * attached child into that space. An optional header at adapter position 0 gets only a bottom
 * offset, and later positions are shifted down by one.
 */
package com.dorbero.yungoutime.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * One attribute, so the constructor reads the drawable at index 0.
     */
    private static final int[] attrs = new int[]{android.R.attr.listDivider};
    private Drawable divider;
    /**
     * Stays false with the one-argument constructor.
     */
    private boolean hasHeader;

    public GridDividerDecoration(Context context) {
        final TypedArray array = context.obtainStyledAttributes(attrs);
        divider = array.getDrawable(0);
        array.recycle();
    }

    public GridDividerDecoration(Context context, boolean hasHeader) {
        this(context);
        this.hasHeader = hasHeader;
    }

    /**
     * Returns -1 for any layout manager other than the two grid types, e.g. LinearLayoutManager;
     * isLastSpanItem then returns false without using it.
     */
    private int getSpanCount(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

    /**
     * For grids and vertical staggered grids an item ends its row when (pos + 1) % spanCount == 0,
     * e.g. positions 2, 5 and 8 with 3 spans. For horizontal staggered grids childCount is rounded
     * down to a multiple of spanCount, e.g. 10 items and 3 spans give 9, so positions 9 and up
     * form the last column.
     */
    private boolean isLastSpanItem(RecyclerView parent, int pos, int spanCount,
                               int childCount) {
        boolean result = false;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if ((pos + 1) % spanCount == 0) {
                result = true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0)
                {
                    result = true;
                }
            } else {

                childCount = childCount - childCount % spanCount;
                if (pos >= childCount)
                    result = true;
            }
        }
        return result;
    }

    public void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            final int left = child.getLeft() - params.leftMargin;
            // Extended by the divider's width so the strip also covers the corner where it meets
            // the vertical strip.
            final int right = child.getRight() + params.rightMargin
                    + divider.getIntrinsicWidth();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    /**
     * Each strip spans the child's height including vertical margins and starts just right of its
     * right margin.
     */
    public void drawVertical(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int spanCount = getSpanCount(parent);
        // Counts all adapter items, header included; only the horizontal staggered branch uses it.
        int childCount = parent.getAdapter().getItemCount();
        if (hasHeader) {
            if (pos == 0) {
                // No right offset, so the header gets only a line underneath.
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
                return;
            }else {
                // E.g. adapter position 4 is treated as grid item 3.
                pos = pos - 1; // 如果有一个header，要给item pos - 1哦
            }
        }

        if (isLastSpanItem(parent, pos, spanCount, childCount))
        {
            outRect.set(0, 0, divider.getIntrinsicWidth(),
                    divider.getIntrinsicHeight());

        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(),
                    divider.getIntrinsicHeight());
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Drawn in onDraw, so the dividers sit beneath the item views.
        drawHorizontal(c, parent);
        drawVertical(c, parent);

    }

}
