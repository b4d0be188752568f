package com.evnedor.ilauncher.widgets;

/**
 * A callback interface for any component that wishes to know when two items
 * have switched places.
 */
public interface OnRearrangeListener {
	/**
	 * Reports the item's index before and after the switch.
	 */
	public void onRearrange(int oldIndex, int newIndex);
}
