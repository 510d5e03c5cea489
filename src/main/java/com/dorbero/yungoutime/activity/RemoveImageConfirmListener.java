/*
 * Confirms removing the image at position from the publish screen, taking the same index out of
 * adapterItems, albumImages and selectedImages, then refreshing the adapter.
 */
package com.dorbero.yungoutime.activity;

import android.view.View;

import com.dorbero.yungoutime.widget.ConfirmDialog;

class RemoveImageConfirmListener implements ConfirmDialog.ConfirmListener {
    final PublishShareActivity activity;
    final int position;

    RemoveImageConfirmListener(PublishShareActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onConfirm(View v) {
        if (activity.adapterItems.size() != 4) {
            activity.adapterItems.remove(position);
        } else if (activity.adapterItems.get(3).equals("1")) {
            activity.adapterItems.remove(position);
        } else {
            activity.adapterItems.remove(position);
            activity.adapterItems.add("1");
        }
        activity.albumImages.remove(position);
        activity.selectedImages.remove(position);
        activity.adapter.notifyDataSetChanged();
    }
}
