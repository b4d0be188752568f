package com.evnedor.ilauncher;

import android.view.View;

/**
 * An interface for a collection of pages, exposing some methods from the
 * pagedview for AppsCustomize
 */
interface Page {
	void removeAllViewsOnPage();

	void removeViewOnPageAt(int index);

	View getChildOnPageAt(int i);

	int getPageChildCount();

	int indexOfChildOnPage(View v);
}
