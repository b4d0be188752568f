package com.evnedor.ilauncher;

import android.graphics.Rect;

class RectCache extends WeakReferenceThreadLocal<Rect> {
	@Override
	protected Rect initialValue() {
		return new Rect();
	}
}
