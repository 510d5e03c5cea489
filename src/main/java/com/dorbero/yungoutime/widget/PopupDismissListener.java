/*
 * Closes the given SelectPhotoPopup on any click; the popup attaches it to its cancel button.
 */
package com.dorbero.yungoutime.widget;

import android.view.View;

class PopupDismissListener implements View.OnClickListener {
    final SelectPhotoPopup popup;

    PopupDismissListener(SelectPhotoPopup popup) {
        this.popup = popup;
    }
    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
