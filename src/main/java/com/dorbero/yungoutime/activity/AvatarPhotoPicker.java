/*
 * Handles a photo chosen as the profile picture in PersonSetCenterActivity: onPhotoReady first
 * shows the local file in the avatar view, then decodes it, encodes it to Base64 and hands that to
 * the activity's upload method.
 */
package com.dorbero.yungoutime.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;

import com.squareup.picasso.Picasso;
import com.dorbero.yungoutime.contract.impl.PhotoPicker;
import com.dorbero.yungoutime.utils.AppContext;

import java.io.File;

class AvatarPhotoPicker extends PhotoPicker {
    final PersonSetCenterActivity personActivity;

    AvatarPhotoPicker(PersonSetCenterActivity personActivity, Activity activity, Context context) {
        super(activity, context);
        this.personActivity = personActivity;
    }

    @Override
    public void onPhotoReady(String fileUrl, String fileName) {
        // 先显示本地文件
        File file = new File(fileUrl);
        // Picasso loads straight from the file on disk, so the new picture appears before the
        // upload is sent or answered.
        Picasso.with(AppContext.getContext())
               .load(file)
                .into(personActivity.activity_person_info_iv);

        // 上传头像到服务器
        personActivity.avatarBitmap = BitmapFactory.decodeFile(fileUrl);
        // The decoded bitmap is also kept on the activity in avatarBitmap.
        String bitmapBase64 = AppContext.bitmapToBase64(personActivity.avatarBitmap);
        personActivity.uploadHeadImage(bitmapBase64);
    }
}
