package com.yalantis.ucrop.c;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;

import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.task.BitmapLoadTask;
import com.yalantis.ucrop.util.ImageHeaderParser;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Class that contains helper method for working with images and bitmaps.
 */
public class BitmapLoadUtils {

    // Maps an EXIF orientation value to a rotation in degrees
    public static int exifToDegrees(int exifOrientation) {
        // EXIF orientations 3 and 4 both rotate by 180. Orientation 4 also mirrors, and
        // exifToTranslation reports that separately. Values 1, 2 and any unknown value give 0.
        switch (exifOrientation) {
            case 3:
            case 4:
                return 180;
            case 5:
            case 6:
                return 90;
            case 7:
            case 8:
                return 270;
            default:
                return 0;
        }
    }

    // Returns -1 for EXIF orientations that include a mirror flip, otherwise 1
    public static int exifToTranslation(int exifOrientation) {
        // Pairs with exifToDegrees. Orientations 2, 4, 5 and 7 are the mirrored ones, so a caller
        // can scale one axis by -1 after rotating.
        switch (exifOrientation) {
            case 2:
            case 4:
            case 5:
            case 7:
                return -1;
            default:
                return 1;
        }
    }

    /**
     * Returns 0 when the stream cannot be opened or reading fails, so callers treat failure as no
     * rotation.
     */
    public static int getExifOrientation(Context context, Uri imageUri) {
        int orientation = 0;
        try {
            InputStream stream = context.getContentResolver().
                    openInputStream(imageUri);
            if (stream != null) {
                try {
                    ImageHeaderParser exif = new ImageHeaderParser(stream);
                    orientation = exif.getOrientation();
                } finally {
                    closeSilently(stream);
                }
            }
        } catch (IOException e) {
            Log.e("BitmapLoadUtils", "getExifOrientation: " + imageUri.toString(), e);
        }
        return orientation;
    }

    public static void closeSilently(Closeable c) {
        if (c == null) return;
        if (c instanceof Closeable) {
            try {
                c.close();
            } catch (IOException t) {
                // do nothing
            }
        }
    }

    /**
     * Calculate an inSampleSize for use in a {@link BitmapFactory.Options} object when decoding
     * bitmaps using the decode* methods from {@link BitmapFactory}. This implementation returns
     * the smallest power of 2 for which the decoded bitmap has a width and height no larger
     * than the requested width and height.
     *
     * @param options   An options object with out* params already populated (run through a decode*
     *                  method with inJustDecodeBounds==true
     * @param reqWidth  The requested width of the resulting bitmap
     * @param reqHeight The requested height of the resulting bitmap
     * @return The value to be used for inSampleSize
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // Example: a 4000x3000 image requested at 1000x1000. The size doubles from 1 to 2 to 4. At
        // 4 the image is 1000x750, which exceeds neither limit, so 4 is returned.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // An image already within both limits keeps 1, so it is never scaled up.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height;
            int halfWidth = width;
            while (halfHeight / inSampleSize > reqHeight
                    || halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * 将图片转换成matrix指定的旋转弧度图片
     *
     * @param bitmap  原图
     * @param matrix  旋转矩阵 矩阵包含的是关于操作图像的数据。并不是直接操作图像，而是通过提供数据，让其他和图像相关的方法调用。
     * @return 旋转后的图片
     */
    public static Bitmap transformBitmap(Bitmap bitmap, Matrix matrix) {
        try {
            // Passing filter=true smooths the result when the matrix scales or rotates.
            Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);//图片旋转后的图片
            // createBitmap can return the source itself when nothing changes, and recycling it
            // then would leave the caller holding a dead bitmap. After this call the passed bitmap
            // may be recycled, so use only the return value.
            if (bitmap != bitmap1) {//传入的图片与生成的图片不是同一个图片
                bitmap.recycle();
                bitmap = bitmap1;
            }
        } catch (OutOfMemoryError e) {
            // On out of memory the untransformed input comes back, still usable.
            Log.e("BitmapLoadUtils", "transformBitmap: ", e);
        }
        return bitmap;
    }

    public static void loadBitmap(final Context context, final Uri imageUri, final Uri outputUri, int maxScale,
                                  int exifRotation, final BitmapLoadCallback callback) {
        new BitmapLoadTask(context,imageUri,outputUri,maxScale,exifRotation,callback).execute();
    }
}
