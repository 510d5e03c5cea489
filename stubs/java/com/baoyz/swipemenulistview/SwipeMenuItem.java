// Stand-in for the SwipeMenuListView widget library (not served on Maven Central): one button of
// a swipe menu. a(Drawable) = background, c(int) = width in px, a(String) = title,
// b(int) = title colour, a(int) = title size (sp).
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {
    private final Context context;
    Drawable background;
    int width;
    String title;
    int titleColor = Color.WHITE;
    int titleSize = 15;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void a(Drawable background) {
        this.background = background;
    }

    public void c(int width) {
        this.width = width;
    }

    public void a(String title) {
        this.title = title;
    }

    public void b(int color) {
        this.titleColor = color;
    }

    public void a(int size) {
        this.titleSize = size;
    }
}
