package com.evnedor.ilauncher;

import android.os.AsyncTask;
import android.os.Process;

/**
 * The async task for running a PagedView operation asynchronously.
 */
class AppsCustomizeAsyncTask extends AsyncTask<AsyncTaskPageData, Void, AsyncTaskPageData> {

	/**
	 * The priority starts at the platform default and changes only through setThreadPriority.
	 */
	AppsCustomizeAsyncTask(int p, AsyncTaskPageData.Type ty) {
		page = p;
		threadPriority = Process.THREAD_PRIORITY_DEFAULT;
		dataType = ty;
	}

	@Override
	protected AsyncTaskPageData doInBackground(AsyncTaskPageData... params) {
		// Exactly one page-data argument is expected; any other count yields a null result.
		if (params.length != 1) {
			return null;
		}
		// load the page using the background thread callback
		params[0].doInBackgroundCallback.run(this, params[0]);
		return params[0];
	}

	@Override
	protected void onPostExecute(AsyncTaskPageData result) {
		// Hand the result to the callback on the UI thread
		result.postExecuteCallback.run(this, result);
	}

	/**
	 * Only records the value; it takes effect when syncThreadPriority runs.
	 */
	void setThreadPriority(int p) {
		threadPriority = p;
	}

	/**
	 * Applies to whichever thread calls this, so it must run on the worker thread.
	 */
	void syncThreadPriority() {
		Process.setThreadPriority(threadPriority);
	}

	// The data type and page that this async task is associated with
	AsyncTaskPageData.Type dataType;
	int page;
	int threadPriority;
}
