/*
 * Builds a full-width popup from the selectphoto_up_pw layout whose photo and album buttons report
 * to the caller's listener, while the cancel button and touches above the ll_layout panel dismiss
 * it. The constructor inflates the layout, then binds and configures the views.
 */
package com.dorbero.yungoutime.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.dorbero.yungoutime.R;

public class SelectPhotoPopup extends PopupWindow {
    private Button albumButton;
    private Button cancelButton;
    private Button photoButton;
    private View.OnClickListener clickListener;
    /**
     * Package-private because PopupOutsideTouchListener looks up ll_layout through it.
     */
    View contentView;
    public SelectPhotoPopup(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        clickListener = itemsOnClick;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.selectphoto_up_pw, null);

        bindViews(contentView);
        // Must follow bindViews, since it sets listeners on the buttons bound there.
        setupViews(contentView);
    }

    private void bindViews(View view) {
        photoButton = view.findViewById(R.id.btn_go_photo);
        albumButton = view.findViewById(R.id.btn_go_album);
        cancelButton = view.findViewById(R.id.btn_cancle);
    }

    private void setupViews(View view) {
        photoButton.setOnClickListener(clickListener);
        albumButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(new PopupDismissListener(this));
        this.setContentView(contentView);
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        // Focusable, so with a background set the back key and touches outside the window dismiss
        // it.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.popupAnim);
        // ARGB color: black with alpha 0xb0 behind the content.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        contentView.setOnTouchListener(new PopupOutsideTouchListener(this));
    }

}
