/*
 * Links itself to its name field once inflated, and when editing ends with a commit it takes the
 * typed name as its title.
 */
package com.evnedor.ilauncher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A folder whose name is edited in its FolderEditText.
 */
public class Folder extends LinearLayout {
	private FolderEditText mFolderName;
	CharSequence title;

	public Folder(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The inflated layout must contain a FolderEditText with id folder_name before setFolder
		// can link the field back to this folder.
		mFolderName = findViewById(R.id.folder_name);
		mFolderName.setFolder(this);
	}

	/**
	 * Ends the editing of the name; with commit, the typed text becomes the folder's title.
	 */
	public void doneEditingFolderName(boolean commit) {
		if (commit) {
			title = mFolderName.getText().toString();
		}
		// Focus is cleared whether or not the name was committed.
		mFolderName.clearFocus();
	}
}
