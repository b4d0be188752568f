/*
 * Finds the installed launcher activities on a background AsyncTask and inserts into the launcher
 * database any that are not already stored there. If something was inserted, it notifies a
 * listener on the UI thread. runUpdate sets isUpdating in onPreExecute and clears it in
 * onPostExecute, both on the UI thread, so callers can check isUpdating before starting another
 * pass. The listener must be set before runUpdate whenever an insert is possible, because
 * onPostExecute calls it without a null check.
 */
package com.evnedor.ilauncher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;

import java.util.List;

public class UpdatePackage {
	private Context context;
	private boolean isUpdating = false;
	private LauncherModel mModel;

	public UpdatePackage(Context context, LauncherModel model) {
		this.context = context;
		this.mModel = model;
		setUpdating(false);
	}

	private OnUpdateListener mOnUpdateListener;

	public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
		this.mOnUpdateListener = onUpdateListener;
	}

	public OnUpdateListener getOnUpdateListener() {
		return this.mOnUpdateListener;
	}

	/*
	 * Start update
	 */
	public void runUpdate() {
		AsyncTask<Void, Void, Boolean> asyncTask = new AsyncTask<Void, Void, Boolean>() {
			@Override
			protected Boolean doInBackground(Void... params) {
				// Runs off the UI thread; loadData queries the package manager and may write rows
				// to the database.
				return loadData();
			}

			@Override
			protected void onPostExecute(Boolean result) {
				if (result) {
					mOnUpdateListener.onUpdate();
				}
				isUpdating = false;
				super.onPostExecute(result);
			}

			@Override
			protected void onPreExecute() {
				isUpdating = true;
				super.onPreExecute();
			}
		};
		asyncTask.execute();
	}

	public boolean isUpdating() {
		return isUpdating;
	}

	public void setUpdating(boolean isUpdating) {
		this.isUpdating = isUpdating;
	}

	/*
	 * Add launcher apps that are missing from the database;
	 * returns true if any were added
	 */
	public boolean loadData() {
		boolean isNeedUpdateWS = false;
		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		final List<ResolveInfo> apps;
		// Returns every activity that handles MAIN with CATEGORY_LAUNCHER, this app's own
		// included, which the check below skips.
		apps = context.getPackageManager().queryIntentActivities(mainIntent, 0);
		for (int i = 0; i < apps.size(); i++) {
			ResolveInfo info = apps.get(i);
			ActivityInfo activityInfo = info.activityInfo;
			boolean exists = false;
			if (!activityInfo.applicationInfo.packageName.equals(context.getPackageName())) {
				ComponentName componentName = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_LAUNCHER);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				intent.setComponent(componentName);
				// Desktop container, 4 x 5 cells per screen
				long container = -100L;
				// Cells come from the list index on a grid four wide: i = 27 gives screen 1,
				// remainder 7, cellX 3 and cellY 1. Skipping this app's own entry leaves its slot
				// unused.
				final int screen = i / 20;
				final int cellX = (i - screen * 4 * 5) - ((i - screen * 4 * 5) / 4) * 4;
				final int cellY = ((i - screen * 4 * 5) / 4);
				// Rows that already exist are not moved; the computed cell is used only when a new
				// row is inserted.
				exists = checkExistsInDatabase(intent, container, screen, cellX, cellY);

				if (!exists) {
					isNeedUpdateWS = true;
				}
			}
		}
		return isNeedUpdateWS;
	}

	boolean checkExistsInDatabase(Intent data, long container, int screen, int cellX, int cellY) {
		boolean isExist = false;
		// A null shortcut inserts nothing and returns true, so loadData does not count it as added.
		ShortcutInfo info = mModel.getShortcutInfo(context.getPackageManager(), data, context);
		if (info != null) {
			info.setActivity(data.getComponent(), Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			// The values are built only to read back the intent string that checkExists looks up;
			// the insert below uses the container passed in.
			info.container = -1L;
			ContentValues values = new ContentValues();
			info.onAddToDatabase(values);
			String intentStr = values.getAsString("intent");
			// A null intent string skips the lookup and always inserts.
			if (intentStr == null || !LauncherModel.checkExists(context, intentStr)) {
				LauncherModel.addOrMoveItemInDatabase(context, info, container, screen, cellX, cellY, true);
			} else {
				isExist = true;
			}
		} else {
			isExist = true;
		}
		return isExist;
	}

	public interface OnUpdateListener {
		public void onUpdate();
	}
}
