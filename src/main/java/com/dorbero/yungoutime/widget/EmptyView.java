/*
 * Empty-state panel showing an icon, a message and an action button, from the pager_empty_common
 * layout inflated into this LinearLayout. Every constructor runs initView. Only the four-resource
 * constructor sets the icon, text and button label; the others keep what the layout defines.
 */
package com.dorbero.yungoutime.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbero.yungoutime.R;

/**
 * Description：空控件
 */

public class EmptyView extends LinearLayout {

    private ImageView iconView;
    private TextView infoView;
    private Button actionButton;

    public EmptyView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * @param iconRes   图标
     * @param textRes   文字标识
     * @param actionRes 按钮文字
     */
    public EmptyView(Context context, @DrawableRes int iconRes, @StringRes int textRes, @StringRes int actionRes) {
        super(context);
        // initView must run first because it assigns the three view fields used on the next lines.
        initView(context);
        iconView.setImageResource(iconRes);
        infoView.setText(textRes);
        actionButton.setText(actionRes);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout must provide iv_empty, tv_empty_info and btn_emptyview, or the matching field
     * stays null.
     */
    private void initView(Context context) {
        View.inflate(context, R.layout.pager_empty_common, this);
        iconView = findViewById(R.id.iv_empty);
        infoView = findViewById(R.id.tv_empty_info);
        actionButton = findViewById(R.id.btn_emptyview);
    }
}
