package com.evnedor.ilauncher;

import android.graphics.Paint;

class PaintCache extends WeakReferenceThreadLocal<Paint> {
	@Override
	protected Paint initialValue() {
		return null;
	}
}
