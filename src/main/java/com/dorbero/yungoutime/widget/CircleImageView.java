/*
 * Fills a circle with a bitmap shader instead of letting ImageView draw the drawable. getBitmap
 * supplies the bitmap, rasterising and caching any non-bitmap drawable until a different one is
 * set, and onDraw positions it over the circle with a fresh shader matrix on each draw.
 */
package com.dorbero.yungoutime.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像. Draws its image as the largest circle that fits inside the padding, scaled to fill the
 * circle and centred, whatever the scale type.
 */
public class CircleImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private Drawable shownDrawable;
    /**
     * Raster of shownDrawable; kept while the same drawable stays set.
     */
    private Bitmap bitmap;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Runs before the size check; with no intrinsic size and a non-positive diameter no bitmap
        // is made, and the next draw tries again.
        Bitmap image = getBitmap(Math.min(width, height));
        if (image == null || width <= 0 || height <= 0) {
            return;
        }
        float diameter = Math.min(width, height);
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + height / 2f;
        // The larger ratio makes the image cover the circle: a 200x100 image in an 80px circle
        // scales by max(0.4, 0.8) = 0.8 to 160x80, cropping the sides.
        float scale = Math.max(diameter / image.getWidth(), diameter / image.getHeight());
        shaderMatrix.setScale(scale, scale);
        // Centres the scaled image on the circle; with the numbers above, no padding and centre
        // (40, 40), the shift is (-40, 0).
        shaderMatrix.postTranslate(centerX - image.getWidth() * scale / 2f, centerY - image.getHeight() * scale / 2f);
        BitmapShader shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(shaderMatrix);
        paint.setShader(shader);
        canvas.drawCircle(centerX, centerY, diameter / 2f, paint);
    }

    /**
     * The bitmap of the current drawable. Other drawables are drawn once into a bitmap of their
     * own size, or of the given size when they have none.
     */
    private Bitmap getBitmap(int size) {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable changed in place without being set again keeps its old raster.
        if (drawable != shownDrawable || bitmap == null) {
            shownDrawable = drawable;
            bitmap = null;
            if (drawable != null) {
                // Drawables reporting no intrinsic size, such as a plain colour, get the circle's
                // diameter for both sides.
                int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : size;
                int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : size;
                if (w > 0 && h > 0) {
                    bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, w, h);
                    drawable.draw(canvas);
                }
            }
        }
        return bitmap;
    }
}
