/*
 * A generic version of the banner pager: a ViewPager plus a row of indicator dots, with the
 * layout, adapter, dot images and dot dimensions all supplied by the caller. The constructor
 * inflates the given layout, which must contain the home_viewpager and
 * ll_home_viewpager_pointContainer ids. setup then builds the dots, registers this object as page
 * listener and sets the adapter. onPageSelected moves the highlight as pages change. Unlike the
 * banner view, there is no auto-play.
 */
package com.dorbero.yungoutime.view.impl;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.view.PagerContainer;

/**
 * ViewPager 加入指示的点
 * setup():加入点,将viewPager和adapter关联
 */
public class DotPagerView<T extends PagerAdapter>
        implements ViewPager.OnPageChangeListener, PagerContainer {
    /**
     * Only its length is read: it sets how many dots are drawn, independently of the adapter's
     * page count.
     */
    private String [] titles;
    private LinearLayout pointContainer;
    private ViewPager viewPager;
    private Context context;
    /**
     * The four dot fields hold resource ids, resolved only when setup or onPageSelected runs.
     */
    private int dotMarginRes;
    private int dotSizeRes;
    private int dotRes;
    private int selectedDotRes;
    private T adapter;
    private int layoutId;
    private View rootView;

    /**
     * Note the argument order: the selected dot image comes before the plain dot image.
     */
    public DotPagerView(Context context,String [] titles, T adapter, int layoutId, int dotMarginRes, int dotSizeRes, int selectedDotRes, int dotRes) {
        this.context = context;
        this.titles = titles;
        this.adapter = adapter;
        this.layoutId = layoutId;
        this.dotMarginRes = dotMarginRes;
        this.dotSizeRes = dotSizeRes;
        this.selectedDotRes = selectedDotRes;
        this.dotRes = dotRes;
        if (rootView == null)
            rootView = inflateView();
        else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
    }

    private View inflateView() {
        View view = View.inflate(context, layoutId, null);
        viewPager = view.findViewById(R.id.home_viewpager);
        pointContainer = view.findViewById(R.id.ll_home_viewpager_pointContainer);
        return view;
    }

    /**
     * 加入点,将viewPager和adapter关联
     */
    @Override
    public void setup() {
        // With null titles nothing is wired, so the pager gets no dots, no listener and no
        // adapter.
        if (titles != null) {
            int marginLeft = AppContext.getDimensionPixelSize(context, dotMarginRes);
            // Both dimensions resolve to pixels. Each dot is a square of viewSize, and every dot
            // after the first is spaced by marginLeft.
            int viewSize = AppContext.getDimensionPixelSize(context, dotSizeRes);
            // 1.加入指示的点，默认选中第0个点
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(viewSize, viewSize);
            // Clearing first keeps a repeated setup from adding a second set of dots.
            pointContainer.removeAllViews();
            for (int i = 0; i < titles.length; i++) {
                params = new LinearLayout.LayoutParams(viewSize, viewSize);
                View view = new View(context);
                if (i != 0) {
                    params.leftMargin = marginLeft;
                    view.setBackgroundResource(dotRes);
                } else {
                    view.setBackgroundResource(selectedDotRes);
                }

                pointContainer.addView(view, params);
            }

            // 2.调用viewPager的addOnPageChangeListener
            viewPager.addOnPageChangeListener(this);
            // 3.调用viewPager的setAdapter
            viewPager.setAdapter(adapter);

        }
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Selects by index match; for example, four titles and position 2 highlight the third dot.
     * Positions beyond the dot count leave every dot plain.
     */
    @Override
    public void onPageSelected(int position) {
        // 当页面切换完成后，回调该方法
        for (int i = 0; i < pointContainer.getChildCount(); i++) {
            if (position == i) {
                pointContainer.getChildAt(i).setBackgroundResource(selectedDotRes);
            } else {
                pointContainer.getChildAt(i).setBackgroundResource(dotRes);

            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
