/*
 * Schedules one call to a listener after a delay by posting itself to a Handler. setAlarm always
 * replaces the pending run, cancelAlarm drops it, and run hands the listener this Alarm.
 */
package com.evnedor.ilauncher;

import android.os.Handler;

/**
 * Calls its OnAlarmListener once a set delay has passed, on the thread that created it.
 */
public class Alarm implements Runnable {
	/**
	 * Handler() binds to the Looper of the thread that builds the Alarm, so that thread needs one,
	 * and the listener runs there.
	 */
	private final Handler mHandler = new Handler();
	private OnAlarmListener mAlarmListener;

	public void setOnAlarmListener(OnAlarmListener alarmListener) {
		mAlarmListener = alarmListener;
	}

	/**
	 * Replaces any alarm still pending.
	 */
	public void setAlarm(long millisecondsInFuture) {
		// Removing first keeps at most one run pending, so a second setAlarm moves the time
		// instead of adding a second firing.
		mHandler.removeCallbacks(this);
		mHandler.postDelayed(this, millisecondsInFuture);
	}

	public void cancelAlarm() {
		mHandler.removeCallbacks(this);
	}

	@Override
	public void run() {
		mAlarmListener.onAlarm(this);
	}
}
