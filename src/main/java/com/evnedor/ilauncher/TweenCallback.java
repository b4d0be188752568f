package com.evnedor.ilauncher;

interface TweenCallback {
	void onTweenValueChanged(float from, float to);

	void onTweenStarted();

	void onTweenFinished();
}
