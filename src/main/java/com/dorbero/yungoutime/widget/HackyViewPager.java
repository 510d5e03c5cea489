/*
 * A ViewPager that catches IllegalArgumentException from touch interception and treats it as no
 * interception.
 */
package com.dorbero.yungoutime.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 该控件重写了viewpager的拦截事件
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Starts false, so a failing super call leaves the event to the child views instead of the
        // pager.
        boolean r = false;
        try {
            r = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // 父类抛出异常时不拦截
            e.printStackTrace();
        }
        return r;
    }

}
