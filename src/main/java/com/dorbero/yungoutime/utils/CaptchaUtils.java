/*
 * Keeps one shared generator whose code field is replaced on every getBitmap call, so getCode
 * matches the image drawn last and must be read after the bitmap it belongs to.
 */
package com.dorbero.yungoutime.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Local picture captcha. getBitmap draws a new random code; getCode then returns that code.
 */
public class CaptchaUtils {
    private static final char[] CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    private static final int WIDTH = 120;
    private static final int HEIGHT = 50;
    private static final int CODE_LENGTH = 4;
    private static final int LINE_COUNT = 3;

    private static CaptchaUtils instance;

    private final Random random = new Random();
    private String code = "";

    /**
     * Created on first call and then reused, so every caller shares one current code.
     */
    public static CaptchaUtils getInstance() {
        if (instance == null) {
            instance = new CaptchaUtils();
        }
        return instance;
    }

    public String getCode() {
        return code;
    }

    public Bitmap getBitmap() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Characters come from 62 digits and letters of both cases, and the stored code keeps
            // their case.
            builder.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = builder.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(32);
        // Each character gets its own colour, slant and vertical offset.
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(random.nextBoolean());
            // Skew is one of -0.5, -0.4, ... 0.5: nextInt(11) gives 0 to 10, which is divided by
            // 10 and shifted by 0.5.
            paint.setTextSkewX(random.nextInt(11) / 10f - 0.5f);
            // Characters step 27px from x = 10, so the fourth starts at 91; baselines fall between
            // 34 and 43 within the 50px height.
            canvas.drawText(String.valueOf(code.charAt(i)), 10 + i * 27, 34 + random.nextInt(10), paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT),
                    random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    private int randomColor() {
        // Channels stay below 160, keeping text and lines dark against the white background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
