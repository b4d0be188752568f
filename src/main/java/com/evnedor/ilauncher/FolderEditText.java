/*
 * An EditText for a folder's name. All three constructors apply the shared typeface from Util.
 * When back is pressed before the input method handles the key, it tells its Folder to finish
 * editing the name.
 */
package com.evnedor.ilauncher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import com.android.launcherx.components.Util;

@SuppressLint("WrongCall")
public class FolderEditText extends EditText {
    /**
     * Must be set through setFolder before the back key can arrive, because onKeyPreIme calls it
     * without a null check.
     */
    private Folder mFolder;

    public FolderEditText(Context context) {
        super(context);
        setTypeface(Util.getTypeface(getContext()));
    }

    public FolderEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Util.getTypeface(getContext()));
    }

    public FolderEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(Util.getTypeface(getContext()));
    }

    public void setFolder(Folder folder) {
        mFolder = folder;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Pressing back finishes editing the folder name.

        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The key action is not checked, so this runs on both the down and the up event of
            // back, and the key then still goes on to super.
            mFolder.doneEditingFolderName(true);
        }

        return super.onKeyPreIme(keyCode, event);
    }

    public void updateWidth(int width, int height) {
        // setMeasuredDimension is normally called only from onMeasure, and calling it here lets a
        // caller force a size outside a measure pass; the WrongCall suppression on the class
        // covers this.
        setMeasuredDimension(width, height);
    }
}
