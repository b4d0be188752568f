/*
 * Shared ad timing constants: 5 * 60 * 1000 is five minutes, 60 * 60 * 1000 one hour.
 */
package com.android.launcherx.components;

public class Tool {
	/** Milliseconds between two showings of ads. */
	public static final long timeShowAds = 5 * 60 * 1000L;
	/** Milliseconds between two requests for ads. */
	public static final long timeRequestAds = 60 * 60 * 1000L;
}
