/*
 * Creates the process's shared IconCache and LauncherModel at startup; other code reaches them by
 * casting the application context.
 */
package com.evnedor.ilauncher;

import android.app.Application;

/**
 * Holds the app's one IconCache and one LauncherModel.
 */
public class LauncherApplication extends Application {
	private IconCache mIconCache;
	private LauncherModel mModel;

	@Override
	public void onCreate() {
		super.onCreate();
		mIconCache = new IconCache(this);
		mModel = new LauncherModel(this);
	}

	public IconCache getIconCache() {
		return mIconCache;
	}

	public LauncherModel getModel() {
		return mModel;
	}
}
