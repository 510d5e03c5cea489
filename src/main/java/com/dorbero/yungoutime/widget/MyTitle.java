/*
 * Title bar with left, middle and right text over a coloured background, inflated from
 * widget_mytitle. Every constructor runs initView to find the views. Only the two-argument
 * constructor, which XML inflation uses, then applies the styled attributes. The other
 * constructors keep the layout's own text, colours and padding.
 */
package com.dorbero.yungoutime.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorbero.yungoutime.R;

public class MyTitle extends RelativeLayout {
    private TextView leftText;
    private TextView middleText;
    private TextView rightText;
    private RelativeLayout titleLayout;
    private LinearLayout cancelLayout;

    public MyTitle(Context context) {
        super(context);
        initView(context);
    }

    public MyTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

        // Indexes 0 to 8 are positions in R.styleable.MyTitle, so they depend on the attribute
        // order in its declaration. Each missing attribute falls back to the default resource
        // given.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyTitle);
        int leftTextResId = ta.getResourceId(0, R.string.widget_mytitle_cancle_text);
        int middleTextResId = ta.getResourceId(1, R.string.widget_mytitle_middle_text);
        int rightTextResId = ta.getResourceId(2, R.string.widget_mytitle_right_text);

        int leftTextColorResId = ta.getResourceId(3, R.color.widget_mytitle_cancle_textcolor);
        int middleTextColorResId = ta.getResourceId(4, R.color.widget_mytitle_middle_textcolor);
        // The right colour falls back to the same default as the left colour, not the middle one.
        int rightTextColorResId = ta.getResourceId(5, R.color.widget_mytitle_cancle_textcolor);

        int leftDistanceResId = ta.getResourceId(6, R.dimen.widget_mytitle_cancle_padding);
        int rightDistanceResId = ta.getResourceId(7, R.dimen.widget_mytitle_cancle_padding);

        int titleBgResId = ta.getResourceId(8, R.color.widget_mytitle_bg);
        ta.recycle();
        leftText.setText(leftTextResId);
        middleText.setText(middleTextResId);
        rightText.setText(rightTextResId);

        leftText.setTextColor(ContextCompat.getColor(context, leftTextColorResId));
        middleText.setTextColor(ContextCompat.getColor(context, middleTextColorResId));
        rightText.setTextColor(ContextCompat.getColor(context, rightTextColorResId));

        // Dimensions are truncated to whole pixels, so 12.6 becomes 12, and each value is applied
        // to all four sides.
        int leftDistance = (int) getResources().getDimension(leftDistanceResId);
        int rightDistance = (int) getResources().getDimension(rightDistanceResId);
        // The left padding goes on the cancel container rather than on leftText itself.
        cancelLayout.setPadding(leftDistance, leftDistance, leftDistance, leftDistance);
        rightText.setPadding(rightDistance, rightDistance, rightDistance, rightDistance);

        titleLayout.setBackgroundResource(titleBgResId);
    }

    public MyTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.widget_mytitle, this);
        leftText = findViewById(R.id.tv_left);
        middleText = findViewById(R.id.tv_middle);
        rightText = findViewById(R.id.tv_right);
        titleLayout = findViewById(R.id.rl_title);
        cancelLayout = findViewById(R.id.ll_cancle);
    }
}
