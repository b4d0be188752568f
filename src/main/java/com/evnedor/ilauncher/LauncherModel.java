/*
 * Owns the SQLite database of placed items and the static helpers that read and write it. Each
 * helper reaches the database through the application's single LauncherModel, so the application
 * class must be LauncherApplication. ItemInfo fills a row's columns and addOrMoveItemInDatabase
 * inserts or updates that row. checkExists looks an item up by its stored intent text, and
 * getScreenCount derives the desktop's screen count from the highest screen in use.
 */
package com.evnedor.ilauncher;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The launcher's items and their database: one table of items, each at a cell of a screen in a
 * container.
 */
public class LauncherModel {
	/**
	 * These table and column names are shared by the schema in DatabaseHelper, the ItemInfo and
	 * ShortcutInfo writers, and the queries below.
	 */
	static final String TABLE = "favorites";
	static final String ID = "_id";
	static final String TITLE = "title";
	static final String INTENT = "intent";
	static final String CONTAINER = "container";
	static final String SCREEN = "screen";
	static final String CELL_X = "cellX";
	static final String CELL_Y = "cellY";
	static final String ITEM_TYPE = "itemType";

	private final DatabaseHelper mOpenHelper;

	LauncherModel(Context context) {
		mOpenHelper = new DatabaseHelper(context);
	}

	private static SQLiteDatabase getDatabase(Context context) {
		// The first getWritableDatabase call creates launcher.db and its table through
		// DatabaseHelper.onCreate.
		return ((LauncherApplication) context.getApplicationContext()).getModel().mOpenHelper.getWritableDatabase();
	}

	/**
	 * A shortcut with the label of the activity that the intent resolves to, or null where it
	 * resolves to none.
	 */
	public ShortcutInfo getShortcutInfo(PackageManager manager, Intent intent, Context context) {
		ResolveInfo resolveInfo = manager.resolveActivity(intent, 0);
		if (resolveInfo == null) {
			return null;
		}
		ShortcutInfo info = new ShortcutInfo();
		info.title = resolveInfo.loadLabel(manager);
		info.intent = intent;
		return info;
	}

	/**
	 * Tells whether the database holds an item with this intent.
	 */
	static boolean checkExists(Context context, String intent) {
		// The lookup matches the stored text exactly, so the argument must be in the same form
		// ShortcutInfo writes, intent.toUri(0).
		Cursor c = getDatabase(context).query(TABLE, new String[] { ID }, INTENT + "=?", new String[] { intent }, null, null, null);
		try {
			// moveToFirst is true only if at least one row matched, and the finally block closes
			// the cursor even if it throws.
			return c.moveToFirst();
		} finally {
			c.close();
		}
	}

	/**
	 * Inserts the item at the given place when it is in no container yet, else moves its row there.
	 */
	static void addOrMoveItemInDatabase(Context context, ItemInfo item, long container, int screen, int cellX, int cellY, boolean notify) {
		// A container of -1 marks an item that has never been stored, so it must be read before
		// the assignments below overwrite it.
		boolean isNew = item.container == -1;
		item.container = container;
		item.screen = screen;
		item.cellX = cellX;
		item.cellY = cellY;
		ContentValues values = new ContentValues();
		item.onAddToDatabase(values);
		SQLiteDatabase db = getDatabase(context);
		if (isNew) {
			// insert returns the new row id, which later moves use to select the row for update.
			item.id = db.insert(TABLE, null, values);
		} else {
			db.update(TABLE, values, ID + "=?", new String[] { String.valueOf(item.id) });
		}
	}

	/**
	 * The count of home screens, up to the last one that holds an item; one where none does.
	 */
	static int getScreenCount(Context context) {
		// -100 is the desktop container
		Cursor c = getDatabase(context).rawQuery("SELECT MAX(" + SCREEN + ") FROM " + TABLE + " WHERE " + CONTAINER + "=?", new String[] { "-100" });
		try {
			c.moveToFirst();
			// Only rows in the -100 container count; with a highest screen of 1 this gives 2, and
			// other containers' screens never raise the count.
			return c.getInt(0) + 1;
		} finally {
			c.close();
		}
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			// launcher.db is created at version 1; onCreate runs only when the file has no schema
			// yet.
			super(context, "launcher.db", null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE + " (" + ID + " INTEGER PRIMARY KEY, " + TITLE + " TEXT, " + INTENT + " TEXT, "
					+ CONTAINER + " INTEGER, " + SCREEN + " INTEGER, " + CELL_X + " INTEGER, " + CELL_Y + " INTEGER, "
					+ ITEM_TYPE + " INTEGER)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
