/*
 * Adds a title and a launch intent to a placed item. It stores both as text beside the placement
 * columns and gets its icon from an IconCache by that intent.
 */
package com.evnedor.ilauncher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * An application's activity on the launcher: its title, the intent that launches it and its icon.
 */
public class ShortcutInfo extends ItemInfo {
	public CharSequence title;
	Intent intent;

	/**
	 * Makes this a MAIN / LAUNCHER shortcut for the component, started with the given flags.
	 */
	final void setActivity(ComponentName className, int launchFlags) {
		// setFlags replaces any flags already on the intent, so launchFlags must be the full set.
		intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setComponent(className);
		intent.setFlags(launchFlags);
	}

	public Bitmap getIcon(IconCache iconCache) {
		return iconCache.getIcon(intent);
	}

	@Override
	void onAddToDatabase(ContentValues values) {
		super.onAddToDatabase(values);
		values.put(LauncherModel.TITLE, title != null ? title.toString() : null);
		// toUri(0) gives the string form that LauncherModel.checkExists later compares against.
		values.put(LauncherModel.INTENT, intent != null ? intent.toUri(0) : null);
	}
}
