package com.evnedor.ilauncher;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
