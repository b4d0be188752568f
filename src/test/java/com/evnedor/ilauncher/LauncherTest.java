/*
 * Checks, with Robolectric's package manager, that the launcher syncs installed MAIN/LAUNCHER
 * activities into launcher.db and sizes its page dots from them. The tests install activities,
 * drive UpdatePackage through the Launcher activity or directly, and wait for its run by idling
 * the main looper. They then read the database file back. The expected placement fills 20 cells
 * per screen, four columns by five rows, by each app's index in the resolved list.
 */
package com.evnedor.ilauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	/**
	 * The application here is expected to be LauncherApplication, since the tests cast it to reach
	 * the model.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	private void install(String packageName) throws Exception {
		ComponentName component = new ComponentName(packageName, packageName + ".Main");
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		// An activity with a MAIN/LAUNCHER filter is what queryIntentActivities returns, so each
		// call adds one app to the list the update syncs.
		shadowOf(context.getPackageManager()).addActivityIfNotPresent(component);
		shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, filter);
	}

	private static void waitForUpdate(UpdatePackage update) throws InterruptedException {
		// Polls for at most 1000 rounds of 5 ms, idling the main looper each round so results
		// posted by the update run; the assertion then fails if the run has not finished.
		for (int i = 0; update.isUpdating() && i < 1000; i++) {
			Thread.sleep(5);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(update.isUpdating());
	}

	/** Each stored item's place, "screen cellX cellY", by its component's package. */
	private Map<String, String> storedPlaces() {
		Map<String, String> places = new HashMap<String, String>();
		// Reads the file directly, read-only, so the check does not go through the code under
		// test.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("launcher.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery("SELECT intent, screen, cellX, cellY, container FROM favorites", null);
		while (c.moveToNext()) {
			assertEquals(-100, c.getLong(4));
			// The intent's URI holds component=package/class, and the pattern keeps the part
			// before the slash.
			String packageName = c.getString(0).replaceAll(".*component=([^/]*)/.*", "$1");
			// Map.put returns the previous value, so null proves that no package was stored twice.
			assertEquals(null, places.put(packageName, c.getInt(1) + " " + c.getInt(2) + " " + c.getInt(3)));
		}
		c.close();
		db.close();
		return places;
	}

	@Test
	public void startSyncsInstalledAppsAndShowsADotPerScreen() throws Exception {
		// With the launcher's own entry, 22 apps: screens 0 and 1
		for (int i = 0; i < 21; i++) {
			install("com.example.app" + i);
		}
		Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
		waitForUpdate(launcher.mUpdatePackage);

		Map<String, String> places = storedPlaces();
		// 21 installed apps are stored, and the launcher's own entry is not.
		assertEquals(21, places.size());
		assertTrue(places.containsKey("com.example.app20"));
		BubbleIndicator indicator = launcher.findViewById(R.id.page_indicator);
		// The apps' indexes reach 21, and 21 / 20 puts the last one on screen 1, so getScreenCount
		// gives 2 dots, with the first focused.
		assertEquals(2, indicator.getChildCount());
		assertEquals(R.drawable.indicator_focus, shadowOf(indicator.getChildAt(0).getBackground()).getCreatedFromResId());
	}

	@Test
	public void loadDataStoresOtherPackagesAppsOnceAtTheirCells() throws Exception {
		install("com.example.a");
		install("com.example.b");
		install("com.example.c");
		UpdatePackage update = new UpdatePackage(context, ((LauncherApplication) context).getModel());

		assertTrue(update.loadData());
		Map<String, String> places = storedPlaces();
		assertEquals(3, places.size());
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(main, 0);
		// The three installed apps plus the launcher's own entry.
		assertEquals(4, apps.size());
		for (int i = 0; i < apps.size(); i++) {
			String packageName = apps.get(i).activityInfo.packageName;
			if (!packageName.equals(context.getPackageName())) {
				// Screen i / 20, column i % 20 % 4 and row i % 20 / 4; for example, index 5 gives
				// 0 1 1 and index 21 gives 1 1 0. The launcher's own index is counted, so its cell
				// holds no item.
				assertEquals(i / 20 + " " + i % 20 % 4 + " " + i % 20 / 4, places.get(packageName));
			}
		}

		// A second run finds every app already stored, so it is expected to report no change and
		// leave every place as it was.
		assertFalse(update.loadData());
		assertEquals(places, storedPlaces());
	}

	@Test
	public void runUpdateTellsTheListenerOnlyOfAdditions() throws Exception {
		install("com.example.a");
		UpdatePackage update = new UpdatePackage(context, ((LauncherApplication) context).getModel());
		final int[] updates = { 0 };
		update.setOnUpdateListener(new UpdatePackage.OnUpdateListener() {
			@Override
			public void onUpdate() {
				updates[0]++;
			}
		});

		update.runUpdate();
		// runUpdate is expected to return while its work is still pending.
		assertTrue(update.isUpdating());
		waitForUpdate(update);
		assertEquals(1, updates[0]);

		update.runUpdate();
		waitForUpdate(update);
		// The second run adds nothing, so the listener is not called again.
		assertEquals(1, updates[0]);
	}
}
