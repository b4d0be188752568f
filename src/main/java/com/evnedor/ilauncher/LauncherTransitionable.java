/*
 * Callbacks a content view receives during a Launcher transition: flags for whether it is animated
 * and whether it goes to the workspace, plus a step value t.
 */
package com.evnedor.ilauncher;

import android.view.View;

interface LauncherTransitionable {
	View getContent();

	void onLauncherTransitionPrepare(Launcher launcher, boolean animated, boolean toWorkspace);

	void onLauncherTransitionStart(Launcher launcher, boolean animated, boolean toWorkspace);

	void onLauncherTransitionStep(Launcher launcher, float t);

	void onLauncherTransitionEnd(Launcher launcher, boolean animated, boolean toWorkspace);
}
