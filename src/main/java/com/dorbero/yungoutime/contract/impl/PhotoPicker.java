/*
 * Runs a pick, crop and save flow for a single photo. reset shows a popup whose buttons, handled
 * by PhotoPickerClickListener, launch the camera with request 1 or the gallery with request 2. The
 * host activity must forward its results to onActivityResult, which hands the image to UCrop for a
 * square crop written to temp2.jpg in the external cache. The crop result arrives with request 69.
 * It is decoded, saved under photoDir with a timestamp name and delivered to the subclass through
 * onPhotoReady.
 */
package com.dorbero.yungoutime.contract.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.contract.ActivityResultContract;
import com.dorbero.yungoutime.utils.Config;
import com.dorbero.yungoutime.utils.DeviceUtil;
import com.dorbero.yungoutime.utils.FileUtil;
import com.dorbero.yungoutime.utils.ImageIntentUtil;
import com.dorbero.yungoutime.widget.SelectPhotoPopup;

import java.io.File;

public abstract class PhotoPicker implements ActivityResultContract {
    /**
     * Package-visible so that PhotoPickerClickListener can launch intents and reach the cache
     * directory through this picker.
     */
    Activity activity;
    Context context;
    /**
     * Replaced on every reset; the click listener dismisses whichever popup instance is current.
     */
    SelectPhotoPopup popupWindow;
    /**
     * Saved photos land in this directory, whose path is computed once when the picker is built.
     */
    private String photoDir = Environment.getExternalStorageDirectory()
            + "/Android/data/com.dorbero.yungoutime/photo/";
    /**
     * A single listener instance is shared by every popup this picker creates.
     */
    private View.OnClickListener clickListener = new PhotoPickerClickListener(this);

    public PhotoPicker(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * Output is JPEG at quality 50, with the bitmap size capped at the screen width. In
     * setAllowedGestures the first two tab slots get NONE and the third gets ALL, and the bottom
     * controls are hidden.
     */
    private UCrop configureCrop(UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(50);
        options.setAllowedGestures(UCropActivity.NONE, UCropActivity.NONE, UCropActivity.ALL);
        options.setMaxBitmapSize(Config.screenWidth);
        options.setHideBottomControls(true);
        return uCrop.withOptions(options);
    }

    /**
     * Decodes the cropped file and deletes it before saving, so temp2.jpg does not persist. A null
     * result from a cancel or error skips saving but still deletes the temp file and recycles the
     * bitmap.
     */
    private void handleCropResult(Intent result) {
        File cacheCrop = new File(context.getExternalCacheDir(), "temp2.jpg");
        Uri cropUri = Uri.fromFile(cacheCrop);
        Bitmap bitmap = ImageIntentUtil.decodeBitmap(context, cropUri);
        if (cacheCrop != null) {
            FileUtil.deleteRecursive(cacheCrop);
        }

        if (result != null) {
            // Names the file after the current time in milliseconds, for example <millis>.jpg, so
            // successive crops get distinct files.
            final String fileName = System.currentTimeMillis() + ".jpg";
            FileUtil.saveBitmap(photoDir, "", bitmap, fileName);
            String filePath = photoDir + fileName;

            onPhotoReady(filePath, "file://" + filePath);
        }

        // The bitmap is recycled right after saving, so onPhotoReady receives only paths and never
        // the Bitmap.
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * The crop output always goes to temp2.jpg, the file handleCropResult reads back. The 1:1
     * ratio and the screenWidth limit give, for example, at most 1080x1080 on a screen 1080 pixels
     * wide, so Config.screenWidth must be set beforehand.
     */
    private void startCrop(Uri uri) {
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(context.getExternalCacheDir(), "temp2.jpg")));
        uCrop.withAspectRatio(1f, 1f);
        uCrop.withMaxResultSize(Config.screenWidth, Config.screenWidth);
        configureCrop(uCrop).start(activity);
    }

    @Override
    public void reset() {
        // A new popup is created on each call; showing it requires R.id.ll_parent in the
        // activity's current layout.
        popupWindow = new SelectPhotoPopup(activity, clickListener);
        popupWindow.showAtLocation((View) activity.findViewById(R.id.ll_parent),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes must match those used by PhotoPickerClickListener (1 for camera, 2 for
        // album) and the code the crop result comes back with (69).
        switch (requestCode) {
            // 拍照
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    File file = new File(context.getExternalCacheDir(), "temp1.jpg");
                    // The camera writes into temp1.jpg; a missing or empty file means nothing was
                    // captured, so cropping is skipped.
                    if (file.exists() && file.length() > 0) {
                        startCrop(Uri.fromFile(file));
                    }
                }
                break;
            // 相册
            case 2:
                // The gallery result must carry a URI, and storage must still be mounted because
                // the crop writes into the external cache.
                if (resultCode == Activity.RESULT_OK
                        && data != null
                        && DeviceUtil.isSdCardMounted()) {
                    startCrop(data.getData());
                }
                break;
            // 裁剪结果
            case 69:
                // A non-OK result is passed on as null, so handleCropResult only cleans up.
                handleCropResult(resultCode == Activity.RESULT_OK ? data : null);
                break;
            default:
                break;
        }
    }

    public abstract void onPhotoReady(String filePath, String fileName);
}
