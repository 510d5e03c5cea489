/*
 * Draws a four-digit image code and returns the digits to the caller. getValidataAndSetImage picks
 * four random digits and renders them into a fixed 120 by 57 bitmap. The bitmap holds tilted
 * characters, two random lines and 100 dots of noise. The method then invalidates, so draw paints
 * that bitmap at the top-left corner. Until the first call, draw shows a grey prompt instead.
 */
package com.dorbero.yungoutime.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dorbero.yungoutime.utils.RandomUtil;

import java.util.Random;

public class CheckView extends View {
	/**
	 * Returns 0 for a null or empty array and 1 otherwise; drawCode returns null on 0, which
	 * leaves draw showing the prompt.
	 */
	private int hasContent(String[] items) {
		if ((items == null) || (items.length <= 0)) {
			return 0;
		}
		return 1;
	}

	final String[] DIGITS = { "0", "1", "2", "3", "4", "5", "6", "7", "8",
			"9"};

	private Bitmap codeBitmap = null;

	/**
	 * Only the first four randomCount entries are drawn; digits is checked for content but not
	 * otherwise read.
	 */
	private Bitmap drawCode(String[] digits, String[] randomCount) {
		if (hasContent(digits) == 0) {
			return null;
		}
		Bitmap canvasBitmap = Bitmap.createBitmap(120, 57,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(canvasBitmap);
		canvas.drawColor(0xffffff00);
		Paint paint = new Paint();
		paint.setTextSize(40.0f);
		paint.setFakeBoldText(true);
		paint.setColor(0xff000000);
		canvas.drawText(randomCount[0], 10.0f, 42, paint);

		Matrix matrix = new Matrix();
		// Each later character gets a fresh rotation of 0 to 25 degrees; the second turns about
		// the canvas origin, the third and fourth about their own drawing points.
		matrix.setRotate((float) Math.random() * 25.0f);
		canvas.setMatrix(matrix);
		canvas.drawText(randomCount[1], 40.0f, 42, paint);

		matrix.setRotate((float) Math.random() * 25.0f, 70.0f, 32);
		canvas.setMatrix(matrix);
		canvas.drawText(randomCount[2], 70.0f, 32, paint);

		matrix.setRotate((float) Math.random() * 25.0f, 100.0f, 27);
		canvas.setMatrix(matrix);
		canvas.drawText(randomCount[3], 100.0f, 27, paint);
		
		// This last rotation stays on the canvas, so the noise lines and dots below are drawn
		// tilted too.
		matrix.setRotate((float) Math.random() * 25.0f);
		canvas.setMatrix(matrix);

		Paint linePaint = new Paint();
		linePaint.setAntiAlias(true);
		linePaint.setStrokeWidth(4.0f);
		linePaint.setColor(0xff000000);
		linePaint.setStyle(Paint.Style.FILL);
		for (int i = 0; i < 2; i++) {
			int[] line = RandomUtil.randomPairs(57, 120);
			canvas.drawLine(line[0], line[1], line[2], line[3], linePaint);
		}
		for (int i = 0; i < 100; i++) {
			int[] point = RandomUtil.randomPair(57, 120);
			canvas.drawCircle(point[0], point[1], 1.0f, linePaint);
		}

		canvas.save();
		return canvasBitmap;
	}

	/**
	 * Each of the four picks is independent, so digits can repeat; over ten digits that gives
	 * 10,000 possible codes.
	 */
	private String[] pickRandomChars(String[] chars) {
		String[] curFour = new String[4];

		int digitLen = chars.length;
		Random rand = new Random();
		
		int index0 = rand.nextInt(digitLen);
		int index1 = rand.nextInt(digitLen);
		int index2 = rand.nextInt(digitLen);
		int index3 = rand.nextInt(digitLen);
		curFour[0] = chars[index0].toString().trim();
		curFour[1] = chars[index1].toString().trim();
		curFour[2] = chars[index2].toString().trim();
		curFour[3] = chars[index3].toString().trim();
		return curFour;
	}
	
	public CheckView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void draw(Canvas canvas) {
		Paint paint = new Paint();
		
		// codeBitmap is null before the first getValidataAndSetImage call, which selects the
		// prompt branch.
		if (codeBitmap != null) {
			canvas.drawBitmap(codeBitmap, 0.0f, 0.0f, paint);
		} else {
			paint.setColor(Color.GRAY);
			paint.setTextSize(20.0f);
			canvas.drawText("点击换一换", 10.0f, 30.0f, paint);
		}

		super.draw(canvas);
	}

	/**
	 * Returns exactly the four strings drawn into the new image.
	 */
	public String[] getValidataAndSetImage() {
		String[] randomCount = pickRandomChars(DIGITS);

		codeBitmap = drawCode(DIGITS, randomCount);

		invalidate();

		return randomCount;
	}
}
