/*
 * Supplies the launcher's text typeface; the context is not used, so every call gives the same
 * one.
 */
package com.android.launcherx.components;

import android.content.Context;
import android.graphics.Typeface;

public class Util {
	/**
	 * The typeface of the launcher's text: the system's default.
	 */
	public static Typeface getTypeface(Context context) {
		return Typeface.DEFAULT;
	}
}
