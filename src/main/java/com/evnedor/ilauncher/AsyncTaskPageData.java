/*
 * Carries one page's two callbacks to an AppsCustomizeAsyncTask: background work, then the
 * follow-up step.
 */
package com.evnedor.ilauncher;

/**
 * The data of a page that an AppsCustomizeAsyncTask works on, with the callbacks that it runs.
 */
class AsyncTaskPageData {
	enum Type {
		LoadWidgetPreviewData
	}

	AsyncTaskCallback doInBackgroundCallback;
	AsyncTaskCallback postExecuteCallback;
}
