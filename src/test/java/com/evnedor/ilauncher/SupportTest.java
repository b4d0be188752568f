/*
 * Checks the smaller helpers: kept settings, ad timing, the page async task, per-thread caches,
 * the animator listener and Alarm. Where work crosses threads or waits on time, the tests poll or
 * advance the main looper so that posted callbacks run.
 */
package com.evnedor.ilauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;

import com.android.launcherx.components.Tool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void settingsAreKeptAcrossInstances() throws Exception {
		MySharePreferences preferences = new MySharePreferences(context);
		// Three days in milliseconds; the default time is expected to be that far before now,
		// within 5000 ms.
		long threeDays = 3 * 24 * 3600 * 1000L;
		long defaultTime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(preferences.getTimeSetApp()).getTime();
		assertEquals(System.currentTimeMillis() - threeDays, defaultTime, 5000);

		preferences.updatePincode("1234");
		preferences.updateIsPinLock(true);
		preferences.setPackage("com.example.app");
		preferences.setShowAd(MySharePreferences.SHOW_TRUE);
		preferences.setCount(7);
		preferences.setTimeSetApp(new GregorianCalendar(2026, Calendar.DECEMBER, 16, 22, 30).getTime());

		// A second instance reads the same stored preferences, so every value set above must come
		// back from it.
		MySharePreferences again = new MySharePreferences(context);
		assertEquals("1234", again.getPinCode());
		assertTrue(again.isPinLock());
		// Never set above, so this is expected to read back as false.
		assertFalse(again.isLockScreen());
		assertEquals("com.example.app", again.getPackage());
		assertEquals(MySharePreferences.SHOW_TRUE, again.getTypeShow());
		assertEquals(7, again.getCount());
		assertEquals("16-12-2026 22:30:00", again.getTimeSetApp());
	}

	/** Moves the time stored under key back by millis, as if that much time had passed. */
	private void pass(String key, long millis) {
		// Opens the same store MySharePreferences writes to, under its name, so the shifted value
		// is the one it reads.
		SharedPreferences stored = context.getSharedPreferences(MySharePreferences.name, Context.MODE_PRIVATE);
		// Subtracts from the stored timestamp, which makes the elapsed time since the last update
		// look larger by millis.
		stored.edit().putLong(key, stored.getLong(key, 0) - millis).commit();
	}

	@Test
	public void adsWaitForTheirIntervalSinceTheLastUpdate() {
		MySharePreferences preferences = new MySharePreferences(context);
		preferences.updateTimeShowAds();
		preferences.updateTimeRequestAds();
		// A minute short of each interval: 300000 - 60000 and 3600000 - 60000 ms.
		pass("tag_time_show_ads", Tool.timeShowAds - 60000);
		pass("tag_request_code_ads", Tool.timeRequestAds - 60000);
		assertFalse(preferences.isShowAds());
		assertFalse(preferences.isRequestAds());

		// After 61000 ms more, each is one second past its interval: 240000 + 61000 = 301000 >
		// 300000, and 3540000 + 61000 = 3601000 > 3600000.
		pass("tag_time_show_ads", 61000);
		pass("tag_request_code_ads", 61000);
		assertTrue(preferences.isShowAds());
		assertTrue(preferences.isRequestAds());
	}

	@Test
	public void asyncTaskRunsBackgroundThenUiCallbackWithTheSameData() throws Exception {
		final Object[] seen = new Object[4];
		final AsyncTaskPageData data = new AsyncTaskPageData();
		data.doInBackgroundCallback = new AsyncTaskCallback() {
			@Override
			public void run(AppsCustomizeAsyncTask task, AsyncTaskPageData d) {
				// After syncThreadPriority, the background thread is expected to run at the
				// priority set through setThreadPriority.
				task.syncThreadPriority();
				seen[0] = d;
				seen[1] = Process.getThreadPriority(Process.myTid());
			}
		};
		data.postExecuteCallback = new AsyncTaskCallback() {
			@Override
			public void run(AppsCustomizeAsyncTask task, AsyncTaskPageData d) {
				seen[2] = d;
				seen[3] = Looper.myLooper() == Looper.getMainLooper();
			}
		};
		AppsCustomizeAsyncTask task = new AppsCustomizeAsyncTask(0, AsyncTaskPageData.Type.LoadWidgetPreviewData);
		// Must be set before execute so the background callback can pick it up.
		task.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
		task.execute(data);
		// Waits until the post-execute callback has recorded its data, giving up after 1000 rounds
		// of 5 ms.
		for (int i = 0; seen[2] == null && i < 1000; i++) {
			Thread.sleep(5);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertSame(data, seen[0]);
		assertEquals(Process.THREAD_PRIORITY_LOWEST, seen[1]);
		assertSame(data, seen[2]);
		// The post-execute callback is expected to run on the main looper's thread.
		assertEquals(true, seen[3]);

		// With no data, or with more than one item, doInBackground is expected to return null.
		assertNull(task.doInBackground());
		assertNull(task.doInBackground(data, data));
	}

	@Test
	public void cachesKeepAValuePerThread() throws Exception {
		final CanvasCache cache = new CanvasCache();
		Canvas canvas = cache.get();
		// On the same thread, the cache gives the same object again.
		assertSame(canvas, cache.get());
		final Canvas[] other = new Canvas[1];
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				other[0] = cache.get();
			}
		});
		thread.start();
		thread.join();
		// Another thread gets its own value, not this thread's.
		assertNotSame(canvas, other[0]);

		BitmapCache bitmaps = new BitmapCache();
		// Before any set, this cache is expected to give null rather than make a value.
		assertNull(bitmaps.get());
		android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888);
		bitmaps.set(bitmap);
		assertSame(bitmap, bitmaps.get());
	}

	@Test
	public void animatorListenerGetsInverseAndProgress() {
		final float[] seen = new float[2];
		ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
		// A null interpolator makes the animation linear, so the animated fraction stays 0.25
		// after setCurrentFraction.
		animator.setInterpolator(null);
		animator.setCurrentFraction(0.25f);
		new LauncherAnimatorUpdateListener() {
			@Override
			void onAnimationUpdate(float inverse, float progress) {
				seen[0] = inverse;
				seen[1] = progress;
			}
		}.onAnimationUpdate(animator);
		// Inverse is expected to be 1 - 0.25 = 0.75 and progress to be the fraction, 0.25.
		assertEquals(0.75f, seen[0], 0.0001f);
		assertEquals(0.25f, seen[1], 0.0001f);
	}

	@Test
	public void alarmFiresOnceAfterItsDelayUnlessCancelled() {
		final int[] fired = { 0 };
		Alarm alarm = new Alarm();
		alarm.setOnAlarmListener(new OnAlarmListener() {
			@Override
			public void onAlarm(Alarm a) {
				fired[0]++;
			}
		});
		alarm.setAlarm(100);
		// At 99 ms the 100 ms alarm has not yet fired.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
		assertEquals(0, fired[0]);
		// Once past 100 ms it has fired exactly once, and idling further adds no firing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(1, fired[0]);

		alarm.setAlarm(100);
		// Cancelling straight after setting removes the pending run, so the count stays 1.
		alarm.cancelAlarm();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(1, fired[0]);
	}
}
