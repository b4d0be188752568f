/*
 * Keeps one Canvas per thread through WeakReferenceThreadLocal; each thread starts with a new
 * empty Canvas rather than null.
 */
package com.evnedor.ilauncher;

import android.graphics.Canvas;

class CanvasCache extends WeakReferenceThreadLocal<Canvas> {
	@Override
	protected Canvas initialValue() {
		return new Canvas();
	}
}
