package com.evnedor.ilauncher;

/**
 * Interface defining an object that can receive a drag.
 */
public interface DropTarget {
	/**
	 * What a drag carries to its target.
	 */
	class DragObject {
	}
}
