/*
 * Turns each Float animator value into a callback that gets the inverse first, so progress 0.25
 * arrives as (0.75, 0.25).
 */
package com.evnedor.ilauncher;

import android.animation.ValueAnimator;

abstract class LauncherAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public void onAnimationUpdate(ValueAnimator animation) {
		float progress = (Float) animation.getAnimatedValue(), inverse = 1.0f - progress;
		onAnimationUpdate(inverse, progress);
	}

	abstract void onAnimationUpdate(float inverse, float progress);
}
