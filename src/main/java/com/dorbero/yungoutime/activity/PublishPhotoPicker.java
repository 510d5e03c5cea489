/*
 * Adds a picked photo to the share-publishing screen: the file name joins selectedImages, the
 * adapter's path list is rebuilt with the new path, and a Base64 copy of the image is appended to
 * albumImages. In adapterItems the string "1" is a trailing placeholder, and the list grows by one
 * per pick until it holds four entries.
 */
package com.dorbero.yungoutime.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;

import com.dorbero.yungoutime.contract.impl.PhotoPicker;
import com.dorbero.yungoutime.utils.AppContext;

class PublishPhotoPicker extends PhotoPicker {
    final PublishShareActivity publishActivity;

    PublishPhotoPicker(PublishShareActivity publishActivity, Activity activity, Context context) {
        super(activity, context);
        this.publishActivity = publishActivity;
    }

    @Override
    public void onPhotoReady(String fileUrl, String fileName) {

        publishActivity.selectedImages.add(fileName);

        // 将新图片插入列表，末尾用"1"占位
        for (int i = 0; i <= publishActivity.adapterItems.size(); i++) {
            if (publishActivity.adapterItems.size() == 4) { // 已经有4张图
                if (i == (publishActivity.adapterItems.size() - 1)) {
                    publishActivity.selectedPaths.add(fileUrl);
                } else if (i != 4) {
                    publishActivity.selectedPaths.add(publishActivity.adapterItems.get(i));
                }
            } else if (publishActivity.adapterItems.size() == 1) {
                if (i == 0) {
                    publishActivity.selectedPaths.add(fileUrl);
                } else publishActivity.selectedPaths.add("1");
            } else { //没到4张
                if (i < publishActivity.adapterItems.size() - 1) {
                    publishActivity.selectedPaths.add(publishActivity.adapterItems.get(i));
                } else if (i == publishActivity.adapterItems.size() - 1) {
                    publishActivity.selectedPaths.add(fileUrl);
                } else if (i == publishActivity.adapterItems.size()) {
                    publishActivity.selectedPaths.add("1");
                }
            }
        }
        publishActivity. adapterItems.clear();
        publishActivity.adapterItems.addAll(publishActivity.selectedPaths);
        // selectedPaths is only scratch space, so it is emptied for the next pick.
        publishActivity.selectedPaths.clear();

        // 添加
        publishActivity.avatarBitmap = BitmapFactory.decodeFile(fileUrl);
        String bitmapBase64 = AppContext.bitmapToBase64(publishActivity.avatarBitmap);
        publishActivity.albumImages.add(bitmapBase64);
        // 刷新适配器
        publishActivity.adapter.notifyDataSetChanged();
    }
}
