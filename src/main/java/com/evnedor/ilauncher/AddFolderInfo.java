/*
 * Holds a ShortcutInfo together with a flag saying whether it has been added; both are set in the
 * constructor and can be read or replaced afterwards.
 */
package com.evnedor.ilauncher;

public class AddFolderInfo {
	private ShortcutInfo mShortcutInfo;
	private boolean isAdded;

	public AddFolderInfo(ShortcutInfo mShortcutInfo, boolean isAdded) {
		this.mShortcutInfo = mShortcutInfo;
		this.isAdded = isAdded;
	}

	public ShortcutInfo getmShortcutInfo() {
		return mShortcutInfo;
	}

	public void setmShortcutInfo(ShortcutInfo mShortcutInfo) {
		this.mShortcutInfo = mShortcutInfo;
	}

	public boolean isAdded() {
		return isAdded;
	}

	public void setAdded(boolean isAdded) {
		this.isAdded = isAdded;
	}

}
