package com.evnedor.ilauncher;

/**
 * Interface for views that can be scrolled while objects are dragged over them.
 */
public interface DragScroller {

	/**
	 * This method is called when a drag enters one of the "scroll zones" of a
	 * view.
	 * 
	 * @param x
	 *            X coordinate of the drag event in the local coordinate space
	 *            of this DragScroller.
	 * @param y
	 *            Y coordinate of the drag event in the local coordinate space
	 *            of this DragScroller.
	 * @param direction
	 *            The scroll direction
	 * @return Return true to delegate the drag scroll to the DragScroller
	 */
	public boolean onEnterScrollArea(int x, int y, int direction);

	/**
	 * This method is called if the view was in a scroll zone and the user's
	 * drag event moves out of one of the "scroll zones" of a view.
	 * 
	 * @return Return true to delegate the drag scroll to the DragScroller
	 */
	public boolean onExitScrollArea();

	/**
	 * Called when the drag controller triggers a leftward scroll
	 */
	public void scrollLeft();

	/**
	 * Called when the drag controller triggers a rightward scroll
	 */
	public void scrollRight();
}
