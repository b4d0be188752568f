/*
 * Shows one small dot view per page in a row, drawing the current page's dot with the focus
 * drawable and the rest with the normal one. The constructors read the horizontal padding into a
 * static field, and updatePage then grows or trims the children to the page count and restyles
 * every dot. Because of that, updatePage can be called again whenever the page count or the
 * current page changes.
 */
package com.evnedor.ilauncher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BubbleIndicator extends LinearLayout {
	/**
	 * Static, so every instance shares the padding set by the most recently constructed one.
	 */
	private static int pagePadding = 0;
	/**
	 * When true, updatePage shows three dots whatever maxIndex it is given.
	 */
	private boolean forceThreePages = false;

	public BubbleIndicator(Context context) {
		super(context);
		this.setUps();
	}

	@SuppressLint("NewApi")
	public BubbleIndicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.setUps();
	}

	public BubbleIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setUps();
	}

	private void setUps() {
		// getDimension gives pixels as a float, and the cast drops the fraction.
		pagePadding = (int) this.getResources().getDimension(R.dimen.launcher8_bubble_indicator_padding);
	}

	/**
	 * Dots are added or removed until there is exactly one per page; maxIndex of zero or less
	 * leaves none.
	 */
	public final void updatePage(int curIndex, int maxIndex) {
		if (this.forceThreePages) {
			maxIndex = 3;
		}
		// Cal the size of the dot
		int size = this.getContext().getResources().getDimensionPixelSize(R.dimen.dot_size);
		// Add dots until there is one per page
		while (this.getChildCount() < maxIndex) {
			LayoutParams params = new LinearLayout.LayoutParams(size, size);
			// The vertical margin is 5 raw pixels, not scaled by density.
			params.setMargins(pagePadding, 5, pagePadding, 5);
			this.addView(new View(this.getContext()), params);
		}
		// Trimming from the end keeps the first dots and their order; going from 4 pages to 2
		// removes the dots at 3 and then 2.
		while (this.getChildCount() > maxIndex) {
			this.removeViewAt(this.getChildCount() - 1);
		}
		// If curIndex is outside 0 to maxIndex-1, no dot gets the focus drawable.
		for (int i = 0; i < this.getChildCount(); i++) {
			if (i == curIndex) {
				// Current page
				this.getChildAt(curIndex).setBackgroundResource(R.drawable.indicator_focus);
			} else {
				// Other pages
				this.getChildAt(i).setBackgroundResource(R.drawable.indicator_normal);
			}
		}
	}
}
