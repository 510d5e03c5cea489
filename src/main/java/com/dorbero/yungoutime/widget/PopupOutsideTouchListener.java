/*
 * Dismisses the photo popup when a touch lifts above the top of its ll_layout view; returning true
 * for every event makes the content view consume all touches.
 */
package com.dorbero.yungoutime.widget;

import android.view.MotionEvent;
import android.view.View;

import com.dorbero.yungoutime.R;

class PopupOutsideTouchListener implements View.OnTouchListener {
    final SelectPhotoPopup popup;

    PopupOutsideTouchListener(SelectPhotoPopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int height = popup.contentView.findViewById(R.id.ll_layout).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP)
            if (y < height)
                popup.dismiss();
        return true;
    }

}
