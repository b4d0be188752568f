/*
 * Turns each activity's icon drawable into a square bitmap of the system app icon size and
 * remembers it by component. Later requests for the same component then skip resolving and
 * drawing. An intent that resolves to no activity gets the package manager's default activity
 * icon, drawn the same way.
 */
package com.evnedor.ilauncher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * Activities' icons drawn into bitmaps, kept per component.
 */
public class IconCache {
	private final PackageManager mPackageManager;
	private final int mIconSize;
	/**
	 * Nothing is ever removed from this map, so a component's first bitmap is kept for as long as
	 * the cache lives.
	 */
	private final HashMap<ComponentName, Bitmap> mCache = new HashMap<ComponentName, Bitmap>();

	public IconCache(Context context) {
		mPackageManager = context.getPackageManager();
		mIconSize = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
	}

	/**
	 * The icon of the activity that the intent resolves to; the default activity icon where it
	 * resolves to none.
	 */
	public Bitmap getIcon(Intent intent) {
		ComponentName component = intent.getComponent();
		Bitmap icon = mCache.get(component);
		if (icon == null) {
			ResolveInfo resolveInfo = mPackageManager.resolveActivity(intent, 0);
			Drawable drawable = resolveInfo != null ? resolveInfo.loadIcon(mPackageManager)
					: mPackageManager.getDefaultActivityIcon();
			// Every icon is redrawn into an mIconSize square, and setBounds scales the drawable to
			// fit, so all cached bitmaps share one size whatever the source size.
			icon = Bitmap.createBitmap(mIconSize, mIconSize, Bitmap.Config.ARGB_8888);
			drawable.setBounds(0, 0, mIconSize, mIconSize);
			drawable.draw(new Canvas(icon));
			mCache.put(component, icon);
		}
		return icon;
	}
}
