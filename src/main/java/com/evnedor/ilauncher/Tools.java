/*
 * Maps a dock app's title to its index, and that index picks its shown name from
 * configNameHotseat. The two arrays must keep the same length and order.
 */
package com.evnedor.ilauncher;

/**
 * The dock's apps, which the launcher shows under names of its own.
 */
public class Tools {
	/** The dock's apps by title. */
	private static final String[] titleHotseat = { "Phone", "Messaging", "Browser", "Camera" };
	/** The names shown for the dock's apps, at the same index. */
	public static final int[] configNameHotseat = { R.string.hotseat_phone, R.string.hotseat_messages,
			R.string.hotseat_browser, R.string.hotseat_camera };

	/**
	 * The index of the title among the dock's apps, or -1.
	 */
	public static int isInHotseat(String title) {
		for (int i = 0; i < titleHotseat.length; i++) {
			// An exact, case-sensitive match: Messaging gives 1, while a null or differently cased
			// title gives -1.
			if (titleHotseat[i].equals(title)) {
				return i;
			}
		}
		return -1;
	}
}
