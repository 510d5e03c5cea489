/*
 * Lays out one weighted TextView per page in a horizontal LinearLayout inside the scroll view, and
 * paints a faint baseline and a coloured indicator under the tabs. PageListener, registered by
 * setViewPager, stores the pager's page and scroll fraction, scrolls the strip and invalidates so
 * onDraw can blend the indicator between two tabs, then passes each event to the delegate when one
 * is set. The colour and typeface setters reapply styles to every existing tab.
 */
package com.dorbero.yungoutime.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 页面标签栏. One tab per page title of the ViewPager's adapter, sharing the width equally. A line
 * under the tabs follows the pager while it scrolls, and clicking a tab selects its page.
 * setViewPager must come after the pager has its adapter.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    /**
     * Set by setViewPager; PageListener reads the current item from it when scrolling stops.
     */
    ViewPager viewPager;
    private final LinearLayout tabsContainer;
    private final PageListener pageListener = new PageListener();
    private ViewPager.OnPageChangeListener delegatePageListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int tabCount;
    private int currentPosition;
    private float currentPositionOffset;
    /**
     * Last x passed to scrollTo, so repeated events for the same spot skip the call.
     */
    private int lastScrollX;

    private int textColor = 0xFF666666;
    private Typeface typeface;
    private int typefaceStyle = Typeface.BOLD;
    private final float textSize;
    private final int tabPadding;
    private final int indicatorHeight;
    private final int underlineHeight;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Fill viewport stretches the container to the strip's width so the equal weights can
        // share it; setWillNotDraw(false) is needed because a ViewGroup skips onDraw by default,
        // and the lines are painted there.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        tabPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        // Sizes are converted once here; at density 2 the indicator is 4px and the baseline 2px.
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        underlineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
    }

    /**
     * Builds the tabs from the pager's adapter and follows the pager from now on.
     */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(pageListener);
        PagerAdapter adapter = pager.getAdapter();
        tabsContainer.removeAllViews();
        // Tabs are built once per call; later adapter changes are not shown until setViewPager
        // runs again.
        tabCount = adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setFocusable(true);
            tab.setOnClickListener(new TabClickListener(this, i));
            // Width 0 with weight 1 gives every tab an equal share, e.g. three tabs on a 360px
            // strip get 120px each whatever their titles.
            tabsContainer.addView(tab, i, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
        }
        currentPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        updateTabStyles();
    }

    /**
     * The listener gets the pager's page changes after the strip has followed them.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegatePageListener = listener;
    }

    /**
     * Colour of the tab texts and of the line under the current tab.
     */
    public void setTextColorResource(int resId) {
        // Existing tabs change at once; tabs built later get the colour in setViewPager.
        textColor = getResources().getColor(resId);
        updateTabStyles();
    }

    public void setTypeface(Typeface typeface, int style) {
        this.typeface = typeface;
        this.typefaceStyle = style;
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTypeface(typeface, typefaceStyle);
            tab.setTextColor(textColor);
        }
        invalidate();
    }

    /**
     * Scrolls so that the tab at position, moved by offset pixels, is in view.
     */
    private void scrollToChild(int position, int offset) {
        if (tabCount == 0) {
            return;
        }
        // Follows the pager: halfway from a 120px tab at left 240 the offset is 60, giving 300;
        // HorizontalScrollView clamps this to its scroll range.
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before setViewPager, or with an empty adapter, there is no tab to place the indicator
        // under.
        if (tabCount == 0) {
            return;
        }
        int height = getHeight();
        // The line under the current tab slides towards the next one as the pager scrolls.
        View currentTab = tabsContainer.getChildAt(currentPosition);
        float left = currentTab.getLeft();
        float right = currentTab.getRight();
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            // At offset 0.25 from a tab spanning 0-120 to one spanning 120-240, left = 30 and
            // right = 150.
            left = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * right;
        }
        // The baseline is drawn first so the taller indicator paints over it.
        paint.setColor(0x1A000000);
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        paint.setColor(textColor);
        canvas.drawRect(left, height - indicatorHeight, right, height, paint);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the page at the left of the view and positionOffset how far it is
            // towards the next one, from 0 up to 1.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            // Skips scrolling when the pager reports a page without a tab, e.g. after the adapter
            // grew.
            if (position < tabsContainer.getChildCount()) {
                scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
            }
            // onDraw reads the stored position and offset, so the indicator only moves on this
            // redraw.
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // When the pager comes to rest the strip snaps to the selected tab's left edge,
            // dropping any offset from the last scroll.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToChild(viewPager.getCurrentItem(), 0);
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // The strip itself changes nothing on selection; onPageScrolled already moves the
            // indicator.
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }
    }
}
