package com.evnedor.ilauncher;

import android.view.View;

/**
 * Interface defining an object that can originate drag events within a Launcher window.
 *
 */
public interface DragSource {
    /**
     * This method is called when a drag that originated from this source has been dropped.
     *
     * @param target The target view of the drag.
     * @param event The drop event that occurred.
     * @param success true if the drop was accepted by a {@link DropTarget}, false otherwise.
     * @param cancelled true if the drag was cancelled.
     */
    public void onDropCompleted(View target, DropTarget.DragObject event, boolean success, boolean cancelled);

    /**
     * Indicates whether a drag originating from this source should also allow a fling to delete.
     */
    public boolean supportsFlingToDelete();

    /**
     * Called when a fling to delete completes for this source.
     */
    public void onFlingToDeleteCompleted();
}
