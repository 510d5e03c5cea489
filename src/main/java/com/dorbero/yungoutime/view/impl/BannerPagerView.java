/*
 * Builds an auto-advancing banner strip: a ViewPager of banner pages with one indicator dot per
 * banner. The constructor inflates the layout and looks up the pager and the dot row. setup then
 * creates the dots, registers this object as the page listener and attaches a BannerPagerAdapter;
 * on the first call only, it also creates the AutoScroller and starts it. onPageSelected keeps the
 * highlighted dot in step with the shown page, whether the user swiped or the scroller moved it.
 */
package com.dorbero.yungoutime.view.impl;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.adapter.BannerPagerAdapter;
import com.dorbero.yungoutime.model.IndianaBannerModel;
import com.dorbero.yungoutime.utils.AppContext;
import com.dorbero.yungoutime.view.BannerContainer;

import java.util.List;

/**
 * 1.装配ViewPager的内容和指示的点
 * 2.调用setup完成装配
 * 3.调用getRootView()获取根视图
 */
public class BannerPagerView
        implements ViewPager.OnPageChangeListener, BannerContainer {
    /**
     * Shared by setup, the adapter and AutoScroller; its size sets both the dot count and the wrap
     * point.
     */
    private List<IndianaBannerModel.DataBean> banners;
    private LinearLayout pointContainer;
    private ViewPager viewPager;
    private View rootView;
    private Context context;
    private AutoScroller scroller;//自动播放器
    // 自动播放广告条图片
    private class AutoScroller implements Runnable {
        @Override
        public void run() {
            // An empty list would make the modulo below divide by zero, so in that case the run
            // only reschedules. With 3 banners, page 2 steps to (2 + 1) % 3 = 0, wrapping back to
            // the first page.
            if (!banners.isEmpty()) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % banners.size());
            }
            // Each run posts the next one, so stepping repeats at a 3500 ms interval.
            scheduleNext();
        }
        public void scheduleNext() {
            cancel();
            AppContext.postDelayed(this, 3500);
        }
        public void cancel() {
            AppContext.removeCallbacks();
        }

    }

    public BannerPagerView( Context context,List<IndianaBannerModel.DataBean> banners) {
        this.context = context;
        this.banners = banners;
        if (rootView == null)
            rootView = inflateView();
        else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
    }

    /**
     * Looks up the pager and the dot row inside the inflated home_viewpager layout; setup and
     * onPageSelected rely on both fields being set here.
     */
    private View inflateView() {
        View view = View.inflate(context, R.layout.home_viewpager, null);
        viewPager = view.findViewById(R.id.home_viewpager);
        pointContainer = view.findViewById(R.id.ll_home_viewpager_pointContainer);
        return view;
    }

    /**
     * 加入点,将viewPager和adapter关联
     */
    @Override
    public void setup() {
        if (banners != null) {
            int marginLeft = AppContext.getDimensionPixelSize(context, R.dimen.indiana_fragment_banner_tips_distance);
            int viewSize = AppContext.getDimensionPixelSize(context, R.dimen.indiana_fragment_banner_tips_height);
            // 1.加入指示的点，默认选中第0个点
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(viewSize, viewSize);
            // Clearing first keeps a repeated setup from stacking a second row of dots.
            pointContainer.removeAllViews();
            for (int i = 0; i < banners.size(); i++) {
                View view = new View(context);
                params = new LinearLayout.LayoutParams(viewSize, viewSize);
                // Dot 0 starts highlighted to match the pager's first page. Every later dot gets
                // the left margin, so gaps fall only between dots.
                if (i != 0) {
                    params.leftMargin = marginLeft;
                    view.setBackgroundResource(R.mipmap.home_banner_dian);
                } else {
                    view.setBackgroundResource(R.mipmap.home_banner_dian_sel);
                }

                pointContainer.addView(view, params);
            }

            // 2.调用viewPager的addOnPageChangeListener
            viewPager.addOnPageChangeListener(this);
            // 3.调用viewPager的setAdapter
            viewPager.setAdapter(new BannerPagerAdapter(banners, context));
            // The null check means the scroller is created and first scheduled only on the first
            // setup with a non-null list.
            if (scroller == null) {
                scroller = new AutoScroller();
                // 4.启动自动播放
                startAutoPlay();
            }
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
     * Highlights the dot whose index equals the new page and resets the rest; for example,
     * position 2 of 4 lights the third dot.
     */
    @Override
    public void onPageSelected(int position) {
        // 当页面切换完成后，回调该方法
        for (int i = 0; i < pointContainer.getChildCount(); i++) {
            if (position == i) {
                pointContainer.getChildAt(i).setBackgroundResource(R.mipmap.home_banner_dian_sel);
            } else {
                pointContainer.getChildAt(i).setBackgroundResource(R.mipmap.home_banner_dian);

            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void startAutoPlay() {
        // Until setup creates the scroller, start and stop do nothing.
        if (scroller != null) {
            scroller.scheduleNext();
        }
    }

    @Override
    public void stopAutoPlay() {
        if (scroller != null) {
            scroller.cancel();
        }
    }
}
