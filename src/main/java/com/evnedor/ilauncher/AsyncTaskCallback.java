package com.evnedor.ilauncher;

/**
 * An async task callback that can be used to run code in the background, and after the background
 * task is complete, run a callback on the UI thread.
 */
interface AsyncTaskCallback {
	/**
	 * One signature serves both the background step and the UI-thread step.
	 */
	void run(AppsCustomizeAsyncTask task, AsyncTaskPageData data);
}
