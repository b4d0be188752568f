/*
 * Holds an item's database id and its placement, all starting at -1, and writes the placement
 * columns. Subclasses add their own columns after calling onAddToDatabase.
 */
package com.evnedor.ilauncher;

import android.content.ContentValues;

/**
 * An item of the launcher's database, placed at a cell of a screen in a container.
 */
class ItemInfo {
	/** The row's id in the database, or -1 while the item has no row. */
	long id = -1;
	int itemType;
	/** The container that holds the item; -1 means none. */
	long container = -1;
	/**
	 * screen, cellX and cellY stay -1 until addOrMoveItemInDatabase places the item.
	 */
	int screen = -1;
	int cellX = -1;
	int cellY = -1;

	/**
	 * Writes the fields into values for the database.
	 */
	void onAddToDatabase(ContentValues values) {
		// The id is not written: insert assigns it, and update selects the row by it.
		values.put(LauncherModel.ITEM_TYPE, itemType);
		values.put(LauncherModel.CONTAINER, container);
		values.put(LauncherModel.SCREEN, screen);
		values.put(LauncherModel.CELL_X, cellX);
		values.put(LauncherModel.CELL_Y, cellY);
	}
}
