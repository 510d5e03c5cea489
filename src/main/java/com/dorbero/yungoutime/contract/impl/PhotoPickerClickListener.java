/*
 * Handles taps in the photo popup. It closes the popup, requires mounted external storage, then
 * starts the camera (request 1, writing temp1.jpg in the external cache) or the gallery (request
 * 2). PhotoPicker.onActivityResult consumes both results.
 */
package com.dorbero.yungoutime.contract.impl;

import android.net.Uri;
import android.view.View;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.utils.DeviceUtil;
import com.dorbero.yungoutime.utils.ImageIntentUtil;
import com.dorbero.yungoutime.utils.ToastUtil;

import java.io.File;

class PhotoPickerClickListener implements View.OnClickListener {
    final PhotoPicker owner;

    PhotoPickerClickListener(PhotoPicker owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the popup closes even when the storage check below aborts with a
        // toast.
        if (owner.popupWindow != null) {
            owner.popupWindow.dismiss();
        }

        if (!DeviceUtil.isSdCardMounted()) {
            ToastUtil.showToast(owner.context,
                    R.string.selectpicpupop_no_sd01);
            return;
        }

        switch (v.getId()) {
            case R.id.btn_go_photo:
                // This must be the same file name that PhotoPicker reads back for request 1.
                File file = new File(owner.context.getExternalCacheDir(), "temp1.jpg");
                ImageIntentUtil.openCamera(owner.activity, Uri.fromFile(file),
                        1);
                break;
            case R.id.btn_go_album:
                ImageIntentUtil.openAlbum(owner.activity,
                        2);
                break;
            default:
                break;
        }
    }
}
