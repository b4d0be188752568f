/*
 * On creation, shows the page dots for the screens already stored, then starts an UpdatePackage
 * run on the application's model. It redraws the dots each time that run reports an update.
 */
package com.evnedor.ilauncher;

import android.app.Activity;
import android.os.Bundle;

/**
 * The home screen: syncs the installed apps into the launcher's database and shows a dot per
 * home screen that they fill.
 */
public class Launcher extends Activity implements UpdatePackage.OnUpdateListener {
	private BubbleIndicator mPageIndicator;
	UpdatePackage mUpdatePackage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launcher);
		mPageIndicator = findViewById(R.id.page_indicator);
		// Runs before the update starts, so dots for existing items appear without waiting;
		// mPageIndicator must already be found by this point.
		onUpdate();
		mUpdatePackage = new UpdatePackage(this, ((LauncherApplication) getApplication()).getModel());
		mUpdatePackage.setOnUpdateListener(this);
		mUpdatePackage.runUpdate();
	}

	@Override
	public void onUpdate() {
		// The first dot is always the focused one.
		mPageIndicator.updatePage(0, LauncherModel.getScreenCount(this));
	}
}
