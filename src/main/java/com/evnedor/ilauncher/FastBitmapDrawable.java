/*
 * Scales one bitmap into whatever bounds it is given, with filtering. It reports the bitmap's own
 * size as its intrinsic size, so a layout can size it to the image.
 */
package com.evnedor.ilauncher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws one bitmap into its bounds.
 */
public class FastBitmapDrawable extends Drawable {
	private final Bitmap mBitmap;
	/**
	 * FILTER_BITMAP_FLAG smooths the bitmap when the bounds differ from its size; setAlpha and
	 * setColorFilter act through this same paint.
	 */
	private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

	public FastBitmapDrawable(Bitmap b) {
		mBitmap = b;
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawBitmap(mBitmap, null, getBounds(), mPaint);
	}

	@Override
	public int getOpacity() {
		// Always reports translucent, whatever the bitmap's pixels are.
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setAlpha(int alpha) {
		mPaint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		mPaint.setColorFilter(cf);
	}

	@Override
	public int getIntrinsicWidth() {
		return mBitmap.getWidth();
	}

	@Override
	public int getIntrinsicHeight() {
		return mBitmap.getHeight();
	}
}
