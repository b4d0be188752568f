/*
 * Keeps one Bitmap per thread through WeakReferenceThreadLocal; each thread starts with null.
 */
package com.evnedor.ilauncher;

import android.graphics.Bitmap;

class BitmapCache extends WeakReferenceThreadLocal<Bitmap> {
	@Override
	protected Bitmap initialValue() {
		return null;
	}
}
